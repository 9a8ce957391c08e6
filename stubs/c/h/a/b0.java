// Stand-in for Picasso's target (obfuscated as c.h.a.b0).
package c.h.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface b0 {
    /** The bitmap loaded. */
    void c(Bitmap bitmap, s.d_2 from);

    /** The load failed. */
    void b(Exception e, Drawable errorDrawable);

    /** The load is about to start. */
    void a(Drawable placeHolderDrawable);
}
