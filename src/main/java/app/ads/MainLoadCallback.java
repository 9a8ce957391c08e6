package app.ads;

/**
 * a() and b(adError) both open step one, so the main screen moves on even when the ad fails.
 */
public class MainLoadCallback extends c.e.b.a.a.l {

    public final MainAdLoadCallback parent;

    public MainLoadCallback(final MainAdLoadCallback activity) {
        super();
        parent = activity;
    }

    @Override
    public void a() {
        parent.activity.openStep1Activity();
    }

    @Override
    public void d() {

    }

    @Override
    public void b(c.e.b.a.a.a_2 adError) {
        parent.activity.openStep1Activity();
    }
}
