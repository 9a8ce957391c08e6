// Stand-in for the MoPub SDK's banner view. There is no ad server: a load succeeds, posted to the
// main looper, and the view shows a plain placeholder of the ad's height.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    private MoPubAdSize adSize;

    public MoPubView(Context context) {
        super(context);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ad unit id is ignored here, unlike MoPub, which keeps it for loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
                setBackgroundColor(Color.rgb(3, 169, 244));
            }
        });
    }

    public enum MoPubAdSize {
        HEIGHT_50(50);

        final int height;

        MoPubAdSize(int height) {
            this.height = height;
        }
    }
}
