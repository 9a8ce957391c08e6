/*
 * Unity Ads listener for the main activity's interstitial. Ready and start events are ignored. A
 * finish, whatever its state, and an error both unregister this listener and then open step one,
 * so the listener leaves the shared listener set after its first finish or error.
 */
package app.ads;

import com.quasalio.dmanagrdoc.MainActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class MainAdsListener implements IUnityAdsListener {

    public final MainActivity activity;

    public MainAdsListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        UnityAds.removeListener(this);
        activity.openStep1Activity();
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        UnityAds.removeListener(this);
        activity.openStep1Activity();
    }
}
