/*
 * AdMob load callback for step seven. On failure it clears the activity's interstitialLoader and
 * calls dismissLoadingAndGoNext; on success it stores the ad, shows it over the activity, then
 * registers a Step7ContentCallback built with itself.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quasalio.dmanagrdoc.ActivityStep7;

public class Step7LoadCallback extends InterstitialAdLoadCallback {
    public final ActivityStep7 activity;

    public Step7LoadCallback(ActivityStep7 act) {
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
        activity.interstitialLoader.setFullScreenContentCallback(new Step7ContentCallback(this));
    }
}
