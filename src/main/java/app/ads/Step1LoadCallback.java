package app.ads;

import c.e.b.a.a.m;
import c.e.b.a.a.z.a_2;
import c.e.b.a.a.z.b_2;

import com.quasalio.dmanagrdoc.ActivityStep1;

public class Step1LoadCallback extends b_2 {
    public final ActivityStep1 activity;

    public Step1LoadCallback(ActivityStep1 act) {
        super();
        this.activity = act;
    }

    @Override
    public void a(m er) {
        // Clearing the field on failure drops any earlier ad. Step 1 then advances.
        activity.admobInterstitial = null;
        activity.openNextStep();
    }

    @Override
    public void b(Object obj) {
        // Keep the loaded ad and register the content callback.
        activity.admobInterstitial = (a_2) obj;
        activity.admobInterstitial.d(activity);
        activity.admobInterstitial.b( new Step1AdListener(this) );
    }
}
