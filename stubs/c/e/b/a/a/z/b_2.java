// Stand-in for Google Mobile Ads' interstitial load callback (obfuscated as c.e.b.a.a.z.b_2).
package c.e.b.a.a.z;

import c.e.b.a.a.m;

public abstract class b_2 {
    /** The load failed. */
    public void a(m error) {
    }

    /** The ad loaded; it is a c.e.b.a.a.z.a_2. */
    public void b(Object ad) {
    }
}
