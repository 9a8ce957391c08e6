/*
 * Starts the interstitial step on the main activity, choosing the ad path by AdConfig.adType. A
 * value of 0 loads an AdMob interstitial, 1 loads a MoPub one, 2 shows maxInterstitial, and 3
 * shows the "Android_Interstitial" Unity Ads placement. For types 2 and 3, step one opens at once
 * when no ad is ready, and any other adType value does nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quasalio.dmanagrdoc.MainActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

public class MainAdRunnable implements Runnable {

    public final MainActivity activity;

    public MainAdRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // AdConfig.adType selects which ad network shows the interstitial
        if(AdConfig.adType == 0) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity,
                    AdConfig.admobAdUnitId,
                    adRequest,
                    new MainAdLoadCallback(activity));
        } else if(AdConfig.adType == 1) {
            MoPubInterstitial moPubInterstitial = new MoPubInterstitial(activity, AdConfig.mopubAdUnitId);
            // The listener keeps the same interstitial so it can show it once loaded. The listener
            // is set before load so that the load result reaches it.
            moPubInterstitial.setInterstitialAdListener(new MainInterstitialListener(activity, moPubInterstitial));
            moPubInterstitial.load();
        } else if(AdConfig.adType == 2) {
            // Type 2 only shows an ad that is already loaded. If none is ready, it goes straight
            // to step one.
            if(activity.maxInterstitial.isReady()) {
                activity.maxInterstitial.showAd();
            } else {
                activity.openStep1Activity();
            }
        } else if(AdConfig.adType == 3) {
            activity.loadingDialog.show();
            if(UnityAds.isReady("Android_Interstitial")) {
                UnityAds.show(activity, "Android_Interstitial");
                // The listener is added after show. MainAdsListener removes itself and opens step
                // one when the placement finishes or errors.
                UnityAds.addListener(new MainAdsListener(activity));
            } else {
                activity.openStep1Activity();
            }
        }
    }
}
