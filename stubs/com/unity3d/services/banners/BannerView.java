// Stand-in for the Unity Ads SDK's banner view. There is no ad server: a load succeeds, reported
// posted to the main looper, and the view shows a plain placeholder of the banner's size.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
                setBackgroundColor(Color.rgb(156, 39, 176));
                // Every load succeeds here, whatever the placement id, unlike Unity Ads, which can
                // call onBannerFailedToLoad.
                if (listener != null) listener.onBannerLoaded(BannerView.this);
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerView);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
