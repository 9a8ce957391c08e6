// Stand-in for Google Mobile Ads' banner base view (obfuscated as c.e.b.a.a.k). There is no ad
// server: a load succeeds, posted to the main looper, and the view shows a plain placeholder.
package c.e.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class k extends FrameLayout {
    private g size;
    private String adUnitId;

    public k(Context context) {
        super(context);
    }

    public g getAdSize() {
        return size;
    }

    public void setAdSize(g size) {
        this.size = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setMinimumHeight(Math.round(size.c * getResources().getDisplayMetrics().density));
                setBackgroundColor(Color.rgb(255, 193, 7));
            }
        });
    }
}
