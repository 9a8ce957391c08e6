package c.i.a.a.d.c;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class c_2 implements c.i.a.a.a.m.a_2 {

    /**
     * Static, so each new c_2 replaces the cache that every instance and any pending report read.
     */
    public static d_2 b;

    public c_2(d_2 cache) {
        b = cache;
    }

    @Override
    public void a(Context context, String[] interstitialList, String[] rewardedList, final SignalsHandler handler) {
        c.i.a.a.a.a_2 counter = new c.i.a.a.a.a_2();
        for (String placement : interstitialList) {
            counter.a();
            b(context, placement, AdFormat.INTERSTITIAL, counter);
        }
        for (String placement : rewardedList) {
            counter.a();
            b(context, placement, AdFormat.REWARDED, counter);
        }
        a_2 signalReporter = new a_2(handler);
        counter.b = signalReporter;
        // Report right away when no request is pending.
        if (counter.a <= 0) {
            signalReporter.run();
        }
    }

    public final void b(Context context, String placement, AdFormat format, c.i.a.a.a.a_2 counter) {
        AdRequest adRequest = new AdRequest.Builder().build();
        b_2 entry = new b_2(placement);
        c.i.a.a.d.c.a_2 callback = new c.i.a.a.d.c.a_2(entry, counter);
        // Keyed by placement, so a placement listed twice, or in both lists, keeps only its last
        // entry.
        b.a.put(placement, entry);
        QueryInfo.generate(context, format, adRequest, callback);
    }

    public static Map<String, String> a;

    public class a_2 implements Runnable {

        public SignalsHandler c_4;

        public a_2(SignalsHandler handler) {
            this.c_4 = handler;
        }

        @Override
        public void run() {
            // Rebuilt on every report; the static map always holds the latest result.
            a = new HashMap<String, String>();
            String error = null;
            for (Map.Entry<String, b_2> entry : b.a.entrySet()) {
                b_2 signalEntry = entry.getValue();
                // A placement whose request failed is left out; when several failed, the last
                // error met in iteration order is kept.
                if (signalEntry.b != null)
                    a.put(signalEntry.a, signalEntry.b.getQuery());
                if (signalEntry.c != null)
                    error = signalEntry.c;
            }
            // Any placement collected takes the JSON path; with none, a failure reports its error.
            if (a.size() > 0) {
                JSONObject json = new JSONObject(a);
                c_4.onSignalsCollected(json.toString());
            } else if (error == null){
                c_4.onSignalsCollected("");
            } else {
                c_4.onSignalsCollectionFailed(error);
            }
        }
    }
}
