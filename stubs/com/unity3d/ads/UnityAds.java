// Stand-in for the Unity Ads SDK. There is no ad server: a placement is ready once the SDK is
// initialized, and a shown ad reports start, then finish COMPLETED, to every listener added, each
// posted to the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    private static final List<IUnityAdsListener> listeners = new ArrayList<IUnityAdsListener>();
    private static boolean initialized;
    private static String gameId;
    private static boolean testMode;

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
        // Initialization completes at once here; Unity Ads does it in the background.
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        // Any placement counts as ready once initialized, and onUnityAdsReady is never called
        // here, unlike Unity Ads.
        return initialized;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void show(Activity activity, final String placementId) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : new ArrayList<IUnityAdsListener>(listeners)) {
                    listener.onUnityAdsStart(placementId);
                }
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : new ArrayList<IUnityAdsListener>(listeners)) {
                    listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }

    public enum UnityAdsError {
        SHOW_ERROR
    }

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }
}
