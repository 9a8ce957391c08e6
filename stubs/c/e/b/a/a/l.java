// Stand-in for Google Mobile Ads' full-screen content callback (obfuscated as c.e.b.a.a.l).
package c.e.b.a.a;

public abstract class l {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void d() {
    }
}
