// Stand-in for Volley's response listeners (obfuscated as c.a.b.q).
package c.a.b;

public class q {
    /** Receives a parsed response. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Receives an error. */
    public interface a_2 {
        void a(Exception error);
    }
}
