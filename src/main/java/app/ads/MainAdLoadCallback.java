package app.ads;

import c.e.b.a.a.m;
import c.e.b.a.a.z.a_2;
import c.e.b.a.a.z.b_2;

import com.quasalio.dmanagrdoc.MainActivity;

/**
 * This class is the callback to load ads in the MainActivity.
 */
public class MainAdLoadCallback extends b_2 {
    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity act) {
        super();
        this.activity = act;
    }

    /**
     * Clearing the field on failure drops any earlier ad. The flow still opens step 1.
     */
    @Override
    public void a(m er) {
        activity.interstitialAd = null;
        activity.openStep1Activity();
    }

    @Override
    public void b(Object obj) {
        // Keep the loaded ad and register the content callback.
        activity.interstitialAd = (a_2) obj;
        activity.interstitialAd.d(activity);
        activity.interstitialAd.b(new MainLoadCallback(this));
    }
}
