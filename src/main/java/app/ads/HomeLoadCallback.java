package app.ads;

import com.quasalio.dmanagrdoc.HomeActivity;

public class HomeLoadCallback extends c.e.b.a.a.z.b_2 {

    public final HomeActivity activity;

    public HomeLoadCallback(final HomeActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * On failure interstitialAd is cleared, so no earlier ad stays on the activity, and the main
     * activity opens.
     */
    @Override
    public void a(c.e.b.a.a.m adError) {
        activity.interstitialAd = null;
        activity.openMainActivity();
    }

    @Override
    public void b(Object result) {
        final c.e.b.a.a.z.a_2 ad = (c.e.b.a.a.z.a_2) result;
        // Assign first: the b() call below reaches the ad through activity.interstitialAd.
        activity.interstitialAd = ad;
        ad.d(activity);
        activity.interstitialAd.b(new HomeAdListener(this));
    }
}
