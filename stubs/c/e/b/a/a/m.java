// Stand-in for Google Mobile Ads' load error (obfuscated as c.e.b.a.a.m).
package c.e.b.a.a;

public class m extends a_2 {
    public m(int code, String message) {
        super(code, message);
    }
}
