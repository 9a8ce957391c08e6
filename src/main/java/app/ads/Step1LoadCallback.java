/*
 * AdMob load callback for step one. On failure it clears the activity's admobInterstitial and
 * advances with openNextStep; on success it stores the ad, shows it over the activity, then
 * registers a Step1ContentCallback built with itself.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quasalio.dmanagrdoc.ActivityStep1;

public class Step1LoadCallback extends InterstitialAdLoadCallback {
    public final ActivityStep1 activity;

    public Step1LoadCallback(ActivityStep1 act) {
        super();
        this.activity = act;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError er) {
        // Clearing the field drops any ad kept from an earlier load.
        activity.admobInterstitial = null;
        activity.openNextStep();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Keep the loaded ad and register the content callback.
        activity.admobInterstitial = ad;
        activity.admobInterstitial.show(activity);
        activity.admobInterstitial.setFullScreenContentCallback( new Step1ContentCallback(this) );
    }
}
