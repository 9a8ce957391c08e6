package app.ads;

import c.e.b.a.a.a_2;
import c.e.b.a.a.l;

/**
 * This class is the ad callback for the first step.
 */
public class Step1AdListener extends l {
    public final Step1LoadCallback owner;

    public Step1AdListener(Step1LoadCallback callback) {
        super();
        this.owner = callback;
    }

    /**
     * Both a() and b() advance step 1, so either outcome moves the flow on.
     */
    @Override
    public void a() {
        owner.activity.openNextStep();
    }

    @Override
    public void b(a_2 error) {
        owner.activity.openNextStep();
    }

    @Override
    public void d() {}
}
