package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep2;

public class StepTwoLoadCallback extends c.e.b.a.a.z.b_2 {

    public final ActivityStep2 step;

    public StepTwoLoadCallback(final ActivityStep2 activity) {
        step = activity;
    }

    /**
     * On load failure admobInterstitial is cleared and step two moves on without an ad.
     */
    @Override
    public void a(c.e.b.a.a.m adError) {
        step.admobInterstitial = null;
        step.openNextStep();
    }

    @Override
    public void b(Object result) {
        final c.e.b.a.a.z.a_2 ad = (c.e.b.a.a.z.a_2) result;
        // Assign first: the b() call below reaches the ad through step.admobInterstitial.
        step.admobInterstitial = ad;
        ad.d(step);
        step.admobInterstitial.b(new StepTwoCallback(this));
    }
}
