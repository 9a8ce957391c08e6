package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep3;

public class StepThreeLoadCallbackHolder extends c.e.b.a.a.z.b_2 {

    public final ActivityStep3 step;

    public StepThreeLoadCallbackHolder(final ActivityStep3 step) {
        this.step = step;
    }

    @Override
    public void a(c.e.b.a.a.m adError) {
        // On failure interstitialLoader is cleared before step three moves on.
        step.interstitialLoader = null;
        step.dismissLoadingAndGoNext();
    }

    @Override
    public void b(Object result) {
        final c.e.b.a.a.z.a_2 ad = (c.e.b.a.a.z.a_2) result;
        // Assign first: the b() call below reaches the ad through step.interstitialLoader.
        step.interstitialLoader = ad;
        ad.d(step);
        step.interstitialLoader.b(new StepThreeLoadCallback(this));
    }
}
