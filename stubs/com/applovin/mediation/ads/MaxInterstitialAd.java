// Stand-in for the AppLovin MAX interstitial. There is no ad server: a load succeeds and a shown ad
// reports displayed, then hidden, each posted to the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxInterstitialAd implements MaxAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MaxAdViewAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                // Loads always succeed here, so onAdLoadFailed is never called, unlike MAX.
                if (listener != null) listener.onAdLoaded(MaxInterstitialAd.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdDisplayed(MaxInterstitialAd.this);
            }
        });
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdHidden(MaxInterstitialAd.this);
            }
        });
    }
}
