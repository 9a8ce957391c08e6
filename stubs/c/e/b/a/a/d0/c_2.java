// Stand-in for Google Mobile Ads' query info callback (obfuscated as c.e.b.a.a.d0.c_2).
package c.e.b.a.a.d0;

public abstract class c_2 {
    /** The query info is ready. */
    public void b(b_2 info) {
    }

    /** The query info could not be made. */
    public void a(String error) {
    }
}
