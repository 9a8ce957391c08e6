package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quasalio.dmanagrdoc.MainActivity;

/**
 * This class is the callback to load ads in the MainActivity.
 */
public class MainAdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity act) {
        super();
        this.activity = act;
    }

    /**
     * Clearing the field on failure drops any earlier ad. The flow still opens step 1.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError er) {
        activity.interstitialAd = null;
        activity.openStep1Activity();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Keep the loaded ad and register the content callback.
        activity.interstitialAd = ad;
        activity.interstitialAd.show(activity);
        activity.interstitialAd.setFullScreenContentCallback(new MainContentCallback(this));
    }
}
