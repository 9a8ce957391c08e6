package app.ads;

import c.e.b.a.a.a_2;
import c.e.b.a.a.l;

/**
 * This class is the ad callback for step 6.
 */
public class Step6AdListener extends l {
    public final Step6LoadCallback owner;

    public Step6AdListener(Step6LoadCallback callback) {
        super();
        this.owner = callback;
    }

    /**
     * Both a() and b() advance step 6, so either callback moves the flow on.
     */
    @Override
    public void a() {
        owner.activity.dismissLoadingAndGoNext();
    }

    @Override
    public void b(a_2 error) {
        owner.activity.dismissLoadingAndGoNext();
    }

    @Override
    public void d() {}
}
