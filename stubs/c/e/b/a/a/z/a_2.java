// Stand-in for Google Mobile Ads' interstitial ad (obfuscated as c.e.b.a.a.z.a_2). There is no ad
// server: a load succeeds and a shown ad reports shown, then closed, each posted to the main looper.
package c.e.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.f_2;
import c.e.b.a.a.l;

public class a_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private l callback;

    /** Loads an interstitial for the ad unit and hands it to the load callback. */
    public static void a(Context context, String adUnitId, f_2 request, final b_2 loadCallback) {
        final a_2 ad = new a_2();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(ad);
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.d();
            }
        });
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.a();
            }
        });
    }
}
