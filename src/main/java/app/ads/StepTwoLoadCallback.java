package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quasalio.dmanagrdoc.ActivityStep2;

public class StepTwoLoadCallback extends InterstitialAdLoadCallback {

    public final ActivityStep2 step;

    public StepTwoLoadCallback(final ActivityStep2 activity) {
        step = activity;
    }

    /**
     * On load failure admobInterstitial is cleared and step two moves on without an ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        step.admobInterstitial = null;
        step.openNextStep();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Assign first: the setFullScreenContentCallback call below reaches the ad through
        // step.admobInterstitial.
        step.admobInterstitial = ad;
        ad.show(step);
        step.admobInterstitial.setFullScreenContentCallback(new StepTwoContentCallback(this));
    }
}
