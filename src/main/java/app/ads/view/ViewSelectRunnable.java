package app.ads.view;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * This class provides a Runnable to select the given view.
 */
public class ViewSelectRunnable implements Runnable {
    /**
     * Selects the ad view when run. Nothing here clears the selection again.
     */
    public final MaxNativeAdView adView;

    public ViewSelectRunnable(final MaxNativeAdView view) {
        adView = view;
    }

    @Override
    public void run() {
        adView.setSelected(true);
    }
}
