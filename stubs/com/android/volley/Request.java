// Stand-in for Volley's request: its method, URL, listeners and the fields the queue sets.
package com.android.volley;

public abstract class Request<T> implements Comparable<Request<?>> {
    public final int mMethod;
    public final String mUrl;
    private final Response.ErrorListener mErrorListener;
    /** Sequence number in its queue. */
    public int mSequence;
    /** The queue it was added to. */
    public RequestQueue mRequestQueue;
    /** Whether its response may be cached. */
    public boolean mShouldCache = true;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = errorListener;
    }

    /** A marker in the request's life; kept for debugging only. */
    public void addMarker(String marker) {
    }

    /** The request body, or null. */
    public byte[] getBody() {
        return null;
    }

    /** Parses the response body. */
    protected abstract T parseNetworkResponse(byte[] body) throws Exception;

    /** Hands the parsed response to its listener. */
    protected abstract void deliverResponse(T response);

    /** Hands the error to the error listener. */
    void deliverError(VolleyError error) {
        if (mErrorListener != null) mErrorListener.onErrorResponse(error);
    }

    @Override
    public int compareTo(Request<?> other) {
        // Orders by sequence alone; Volley compares priority first and uses the sequence only to
        // break ties.
        return mSequence - other.mSequence;
    }

    /** The HTTP methods. */
    public interface Method {
        int GET = 0;
    }
}
