// Stand-in for Google Mobile Ads' ad error (obfuscated as c.e.b.a.a.a_2).
package c.e.b.a.a;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
