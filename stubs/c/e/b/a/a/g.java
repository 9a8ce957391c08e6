// Stand-in for Google Mobile Ads' ad size (obfuscated as c.e.b.a.a.g), in dp.
package c.e.b.a.a;

public class g {
    /** The standard 320 x 50 banner. */
    public static final g a = new g(320, 50);

    public final int b;
    public final int c;

    public g(int width, int height) {
        b = width;
        c = height;
    }
}
