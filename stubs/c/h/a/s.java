// Stand-in for Picasso's loader (obfuscated as c.h.a.s): one loader whose requests fetch an image
// URL on a worker thread and decode it with BitmapFactory.
package c.h.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class s {
    private static s instance;
    final ExecutorService workers = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    /** The one loader. */
    public static synchronized s d() {
        if (instance == null) instance = new s();
        return instance;
    }

    /** A request for the image at the URL. */
    public x e(String url) {
        return new x(this, url);
    }

    /** Where a bitmap came from. */
    public enum d_2 {
        MEMORY,
        DISK,
        NETWORK
    }
}
