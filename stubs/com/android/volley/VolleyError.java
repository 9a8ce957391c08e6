// Stand-in for Volley's error: what made a request fail.
package com.android.volley;

/**
 * Only this constructor and no networkResponse field, unlike Volley's.
 */
public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
