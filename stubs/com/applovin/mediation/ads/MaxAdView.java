// Stand-in for the AppLovin MAX banner view. There is no ad server: a load succeeds, posted to the
// main looper, and the view shows a plain placeholder.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only paints the view; MAX reports loads to a listener.
                setBackgroundColor(Color.rgb(76, 175, 80));
            }
        });
    }
}
