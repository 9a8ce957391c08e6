/*
 * Unity Ads listener for step six. Ready and start events are ignored. A finish, whatever its
 * state, and an error both unregister this listener and then call dismissLoadingAndGoNext on the
 * step, so the listener leaves the shared listener set after its first finish or error.
 */
package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep6;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class StepSixAdsListener implements IUnityAdsListener {

    public final ActivityStep6 step;

    public StepSixAdsListener(final ActivityStep6 activity) {
        step = activity;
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
        step.dismissLoadingAndGoNext();
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        UnityAds.removeListener(this);
        step.dismissLoadingAndGoNext();
    }
}
