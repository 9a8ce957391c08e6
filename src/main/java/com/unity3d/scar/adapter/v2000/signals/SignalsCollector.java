/*
 * Gathers an AdMob query string for each interstitial and rewarded placement and reports them to a
 * SignalsHandler as one JSON object. getSCARSignals registers each placement in the shared
 * SignalsStorage and starts a QueryInfo request. Each request's QueryInfoCallback fills the
 * placement's entry and leaves a DispatchGroup, and SignalsReporter runs once the group empties.
 * The storage and the signals map are static, so all instances share them and each new collector
 * or report overwrites them.
 */
package com.unity3d.scar.adapter.v2000.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.DispatchGroup;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalsCollector implements ISignalsCollector {

    /**
     * Static, so each new SignalsCollector replaces the cache that every instance and any pending
     * report read.
     */
    public static SignalsStorage signalsStorage;

    public SignalsCollector(SignalsStorage cache) {
        signalsStorage = cache;
    }

    @Override
    public void getSCARSignals(Context context, String[] interstitialList, String[] rewardedList,
                               final SignalsHandler handler) {
        // One counter per call, so only this call's requests decide when it reports. Entering
        // before each request keeps the count at least one while that request is outstanding.
        DispatchGroup counter = new DispatchGroup();
        for (String placement : interstitialList) {
            counter.enter();
            getSCARSignal(context, placement, AdFormat.INTERSTITIAL, counter);
        }
        for (String placement : rewardedList) {
            counter.enter();
            getSCARSignal(context, placement, AdFormat.REWARDED, counter);
        }
        SignalsReporter signalReporter = new SignalsReporter(handler);
        // onFinished is set only after every request has been entered, so a request that answers
        // early cannot report before the later placements are in storage.
        counter.onFinished = signalReporter;
        // Report right away when no request is pending.
        if (counter.count <= 0) {
            signalReporter.run();
        }
    }

    public final void getSCARSignal(Context context, String placement, AdFormat format,
                                    DispatchGroup counter) {
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryInfoMetadata entry = new QueryInfoMetadata(placement);
        QueryInfoCallback callback = new QueryInfoCallback(entry, counter);
        // Keyed by placement, so a placement listed twice, or in both lists, keeps only its last
        // entry.
        signalsStorage.placementQueryInfoMap.put(placement, entry);
        // generate answers through the callback, which writes into the same entry object stored in
        // the map above.
        QueryInfo.generate(context, format, adRequest, callback);
    }

    public static Map<String, String> signals;

    /**
     * A Runnable so it can be DispatchGroup.onFinished. Each run gives the handler exactly one of
     * the three outcomes below.
     */
    public class SignalsReporter implements Runnable {

        public SignalsHandler handler;

        public SignalsReporter(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Rebuilt on every report; the static map always holds the latest result.
            signals = new HashMap<String, String>();
            String error = null;
            for (Map.Entry<String, QueryInfoMetadata> entry
                    : signalsStorage.placementQueryInfoMap.entrySet()) {
                QueryInfoMetadata signalEntry = entry.getValue();
                // A placement whose request failed is left out; when several failed, the last
                // error met in iteration order is kept.
                if (signalEntry.queryInfo != null)
                    signals.put(signalEntry.placementId, signalEntry.queryInfo.getQuery());
                if (signalEntry.error != null)
                    error = signalEntry.error;
            }
            // Any placement collected takes the JSON path; with none, a failure reports its error.
            if (signals.size() > 0) {
                // Example: placements p1 and p2 with queries q1 and q2 give {"p1":"q1","p2":"q2"},
                // in no fixed key order.
                JSONObject json = new JSONObject(signals);
                handler.onSignalsCollected(json.toString());
            } else if (error == null){
                // Reached when the map is empty or no entry has a query or an error; this is
                // reported as success with an empty string.
                handler.onSignalsCollected("");
            } else {
                handler.onSignalsCollectionFailed(error);
            }
        }
    }
}
