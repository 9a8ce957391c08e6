package app.ads;

/**
 * a() and b(adError) both call openNextStep, so an ad error never stops step two.
 */
public class StepTwoCallback extends c.e.b.a.a.l {

    public final StepTwoLoadCallback parent;

    public StepTwoCallback(final StepTwoLoadCallback step) {
        super();
        parent = step;
    }

    @Override
    public void a() {
        parent.step.openNextStep();
    }

    @Override
    public void d() {

    }

    @Override
    public void b(c.e.b.a.a.a_2 adError) {
        parent.step.openNextStep();
    }
}
