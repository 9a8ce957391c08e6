// Stand-in for Google Mobile Ads' query info callback.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    /** The query info is ready. */
    public void onSuccess(QueryInfo info) {
    }

    /** The query info could not be made. */
    public void onFailure(String error) {
    }
}
