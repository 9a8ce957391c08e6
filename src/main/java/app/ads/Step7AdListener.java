package app.ads;

import c.e.b.a.a.a_2;
import c.e.b.a.a.l;

public class Step7AdListener extends l {
    public final Step7LoadCallback owner;

    public Step7AdListener(Step7LoadCallback callback) {
        super();
        this.owner = callback;
    }

    /**
     * Both a() and b() advance step 7, so either callback moves on.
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
