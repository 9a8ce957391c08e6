/*
 * One placement's result in a collection: SignalsCollector stores it in SignalsStorage,
 * QueryInfoCallback fills it and SignalsReporter reads it.
 */
package com.unity3d.scar.adapter.v2000.signals;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryInfoMetadata {
    public String placementId;
    public QueryInfo queryInfo;
    public String error;

    /**
     * queryInfo and error stay null until the QueryInfoCallback for this placement sets one of
     * them.
     */
    public QueryInfoMetadata(String placement) {
        placementId = placement;
    }
}
