// Stand-in for Volley's request (obfuscated as c.a.b.o): its method, URL, listeners and the
// fields the queue sets.
package c.a.b;

public abstract class o<T> implements Comparable<o<?>> {
    public final int a;
    public final String c;
    private final q.a_2 errorListener;
    /** Sequence number in its queue. */
    public int i;
    /** The queue it was added to. */
    public p j;
    /** Whether its response may be cached. */
    public boolean k = true;

    public o(int method, String url, q.a_2 errorListener) {
        a = method;
        c = url;
        this.errorListener = errorListener;
    }

    /** A marker in the request's life; kept for debugging only. */
    public void b(String marker) {
    }

    /** The request body, or null. */
    public byte[] d() {
        return null;
    }

    /** Parses the response body. */
    protected abstract T e(byte[] body) throws Exception;

    /** Hands the parsed response to its listener. */
    protected abstract void f(T response);

    /** Hands the error to the error listener. */
    void g(Exception error) {
        if (errorListener != null) errorListener.a(error);
    }

    @Override
    public int compareTo(o<?> other) {
        return i - other.i;
    }
}
