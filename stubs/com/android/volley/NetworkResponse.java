// Stand-in for Volley's network response: its body and how many seconds it stays fresh.
package com.android.volley;

/**
 * Unlike Volley's, has no status code, headers or not-modified flag.
 */
public class NetworkResponse {
    public final byte[] data;
    public final long maxAgeSeconds;

    public NetworkResponse(byte[] data, long maxAgeSeconds) {
        this.data = data;
        this.maxAgeSeconds = maxAgeSeconds;
    }
}
