package app.ads;

import c.e.b.a.a.m;
import c.e.b.a.a.z.a_2;
import c.e.b.a.a.z.b_2;

import com.quasalio.dmanagrdoc.ActivityStep6;

public class Step6LoadCallback extends b_2 {
    public final ActivityStep6 activity;

    public Step6LoadCallback(ActivityStep6 act) {
        super();
        this.activity = act;
    }

    @Override
    public void a(m er) {
        // Clearing the field on failure drops any earlier ad. Step 6 then advances instead of
        // waiting.
        activity.interstitialLoader = null;
        activity.dismissLoadingAndGoNext();
    }

    @Override
    public void b(Object obj) {
        // Keep the loaded ad and register the content callback.
        activity.interstitialLoader = (a_2) obj;
        activity.interstitialLoader.d(activity);
        activity.interstitialLoader.b(new Step6AdListener(this));
    }
}
