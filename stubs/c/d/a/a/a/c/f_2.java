// Stand-in for a loading spinner sprite (obfuscated as c.d.a.a.a.c.f_2): an AnimationDrawable of
// plain frames, whose start, stop and isRunning are the framework's.
package c.d.a.a.a.c;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;

public class f_2 extends AnimationDrawable {
    public f_2() {
        addFrame(new ColorDrawable(Color.DKGRAY), 100);
        addFrame(new ColorDrawable(Color.LTGRAY), 100);
        setOneShot(false);
    }
}
