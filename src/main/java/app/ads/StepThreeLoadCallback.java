/*
 * Handles the result of loading an AdMob interstitial for step three, sharing the step's
 * interstitialLoader field. A failed load clears that field and calls dismissLoadingAndGoNext
 * right away. A successful load stores the ad, shows it, and attaches a StepThreeContentCallback
 * built from this callback.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quasalio.dmanagrdoc.ActivityStep3;

public class StepThreeLoadCallback extends InterstitialAdLoadCallback {

    public final ActivityStep3 step;

    public StepThreeLoadCallback(final ActivityStep3 step) {
        this.step = step;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        step.interstitialLoader = null;
        step.dismissLoadingAndGoNext();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Assign first: the setFullScreenContentCallback call below reaches the ad through
        // step.interstitialLoader.
        step.interstitialLoader = ad;
        ad.show(step);
        step.interstitialLoader.setFullScreenContentCallback(new StepThreeContentCallback(this));
    }
}
