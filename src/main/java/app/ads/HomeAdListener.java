package app.ads;

import c.e.b.a.a.a_2;
import c.e.b.a.a.l;

/**
 * This class is the ad callback for the home step.
 */
public class HomeAdListener extends l {
    public final HomeLoadCallback owner;

    public HomeAdListener(HomeLoadCallback callback) {
        super();
        this.owner = callback;
    }

    /**
     * Both a() and b() open the main activity, so either outcome leaves home.
     */
    @Override
    public void a() {
        owner.activity.openMainActivity();
    }

    @Override
    public void b(a_2 error) {
        owner.activity.openMainActivity();
    }

    @Override
    public void d() {}
}
