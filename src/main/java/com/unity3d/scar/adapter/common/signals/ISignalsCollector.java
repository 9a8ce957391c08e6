/*
 * Implemented by the v2000 SignalsCollector, which answers the handler once per call, after every
 * listed placement has answered.
 */
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

// Collects the query signals of the given placements and hands them to the handler.
public interface ISignalsCollector {
    void getSCARSignals(Context context, String[] interstitialList, String[] rewardedList,
                        SignalsHandler handler);
}
