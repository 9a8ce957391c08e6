/*
 * AdMob load callback for step six. On failure it clears the activity's interstitialLoader and
 * calls dismissLoadingAndGoNext; on success it stores the ad, shows it over the activity, then
 * registers a Step6ContentCallback built with itself.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quasalio.dmanagrdoc.ActivityStep6;

public class Step6LoadCallback extends InterstitialAdLoadCallback {
    public final ActivityStep6 activity;

    public Step6LoadCallback(ActivityStep6 act) {
        super();
        this.activity = act;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError er) {
        // Clearing the field drops any ad kept from an earlier load.
        activity.interstitialLoader = null;
        activity.dismissLoadingAndGoNext();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Keep the loaded ad and register the content callback.
        activity.interstitialLoader = ad;
        activity.interstitialLoader.show(activity);
        activity.interstitialLoader.setFullScreenContentCallback(new Step6ContentCallback(this));
    }
}
