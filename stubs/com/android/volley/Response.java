// Stand-in for Volley's response listeners.
package com.android.volley;

/**
 * Holds only the listener interfaces, without Volley's result, error and success fields.
 */
public class Response {
    /** Receives a parsed response. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Receives an error. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
