// Stand-in for Google Mobile Ads' banner view (obfuscated as c.e.b.a.a.i).
package c.e.b.a.a;

import android.content.Context;

public class i extends k {
    public i(Context context) {
        super(context);
    }
}
