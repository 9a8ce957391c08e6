// Stand-in for Volley's cache folder (obfuscated as c.a.b.x.k), under the app's cache dir.
package c.a.b.x;

import android.content.Context;

import java.io.File;

public class k {
    public final File a;

    public k(Context context) {
        a = new File(context.getCacheDir(), "volley");
    }
}
