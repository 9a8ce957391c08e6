/*
 * One instance serves one placement request. SignalsCollector creates it with that placement's
 * entry and the call's shared DispatchGroup, and each outcome ends in one leave, which balances
 * the enter made before the request.
 */
package com.unity3d.scar.adapter.v2000.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.DispatchGroup;

// Records the query info or the error for one placement and marks that request as finished.
public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public DispatchGroup dispatchGroup;
    public QueryInfoMetadata metadata;

    public QueryInfoCallback(QueryInfoMetadata entry, DispatchGroup counter) {
        this.dispatchGroup = counter;
        this.metadata = entry;
    }

    /**
     * The entry is filled before dispatchGroup.leave() is called on the shared counter.
     */
    @Override
    public void onSuccess(QueryInfo response) {
        metadata.queryInfo = response;
        // This must stay after the assignment: the last leave runs SignalsReporter, which reads
        // this entry's queryInfo.
        dispatchGroup.leave();
    }

    /**
     * Only the error is set here; queryInfo stays null for this placement.
     */
    @Override
    public void onFailure(String error) {
        metadata.error = error;
        dispatchGroup.leave();
    }
}
