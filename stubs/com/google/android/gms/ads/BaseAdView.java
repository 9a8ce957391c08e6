// Stand-in for Google Mobile Ads' banner base view. There is no ad server: a load succeeds,
// posted to the main looper, and the view shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize size;
    private String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return size;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        // Size and unit id aren't checked here; Google Mobile Ads throws IllegalStateException
        // from loadAd if either is unset.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setMinimumHeight(Math.round(size.getHeight() * getResources().getDisplayMetrics().density));
                setBackgroundColor(Color.rgb(255, 193, 7));
            }
        });
    }
}
