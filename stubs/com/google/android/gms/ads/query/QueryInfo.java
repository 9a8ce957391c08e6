// Stand-in for Google Mobile Ads' query info: with no ad server, the query string is made here
// from the format and a random id.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

public class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    /** The query string. */
    public String getQuery() {
        return query;
    }

    /** Makes the query info for an ad of the format and hands it to the callback. */
    public static void generate(Context context, AdFormat format, AdRequest request,
                                final QueryInfoGenerationCallback callback) {
        final QueryInfo info = new QueryInfo(format.name().toLowerCase() + ":" + UUID.randomUUID());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds here, so onFailure is never called, unlike Google Mobile Ads,
                // where generation can fail.
                callback.onSuccess(info);
            }
        });
    }
}
