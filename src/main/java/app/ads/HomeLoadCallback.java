/*
 * Handles the result of loading an AdMob interstitial for the home activity, sharing the
 * activity's interstitialAd field. A failed load clears that field and opens the main activity
 * right away. A successful load stores the ad, shows it, and attaches a HomeContentCallback built
 * from this callback.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quasalio.dmanagrdoc.HomeActivity;

public class HomeLoadCallback extends InterstitialAdLoadCallback {

    public final HomeActivity activity;

    public HomeLoadCallback(final HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.interstitialAd = null;
        activity.openMainActivity();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Assign first: the setFullScreenContentCallback call below reaches the ad through
        // activity.interstitialAd.
        activity.interstitialAd = ad;
        ad.show(activity);
        activity.interstitialAd.setFullScreenContentCallback(new HomeContentCallback(this));
    }
}
