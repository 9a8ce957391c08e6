package c.i.a.a.a.m;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

// Collects the query signals of the given placements and hands them to the handler.
public interface a_2 {
    void a(Context context, String[] interstitialList, String[] rewardedList, SignalsHandler handler);
}
