package app.ads;

/**
 * a() and b(adError) both call dismissLoadingAndGoNext, so step three never waits on this ad.
 */
public class StepThreeLoadCallback extends c.e.b.a.a.l {

    public final StepThreeLoadCallbackHolder parent;

    public StepThreeLoadCallback(final StepThreeLoadCallbackHolder holder) {
        super();
        parent = holder;
    }

    @Override
    public void a() {
        parent.step.dismissLoadingAndGoNext();
    }

    @Override
    public void d() {

    }

    @Override
    public void b(c.e.b.a.a.a_2 adError) {
        parent.step.dismissLoadingAndGoNext();
    }
}
