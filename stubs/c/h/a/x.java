// Stand-in for Picasso's request (obfuscated as c.h.a.x): loads its URL on a worker thread,
// decodes it with BitmapFactory and reports on the main looper.
package c.h.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class x {
    private final s loader;
    private final String url;

    x(s loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    /** Loads the image into the target. */
    public void c(final b0 target) {
        target.a(null);
        final Handler main = new Handler(Looper.getMainLooper());
        loader.workers.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IOException("Not an image: " + url);
                main.post(() -> target.c(bitmap, s.d_2.NETWORK));
            } catch (final Exception e) {
                main.post(() -> target.b(e, null));
            }
        });
    }

    /** Loads the image into the view, then runs the callback, if any. */
    public void b(final ImageView view, final Runnable callback) {
        c(new b0() {
            @Override
            public void c(Bitmap bitmap, s.d_2 from) {
                view.setImageBitmap(bitmap);
                if (callback != null) callback.run();
            }

            @Override
            public void b(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void a(Drawable placeHolderDrawable) {
            }
        });
    }
}
