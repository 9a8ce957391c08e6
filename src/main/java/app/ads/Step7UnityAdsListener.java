/*
 * Calls dismissLoadingAndGoNext on step seven once a Unity ad finishes, in any finish state, or
 * reports an error; ready and start events are ignored.
 */
package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep7;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Step7UnityAdsListener implements IUnityAdsListener {
    public final ActivityStep7 activity;

    public Step7UnityAdsListener(ActivityStep7 act) {
        this.activity = act;
    }

    @Override
    public void onUnityAdsReady(String placementId) {}

    @Override
    public void onUnityAdsStart(String placementId) {}

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError err, String msg) {
        // Unregisters before moving on so later Unity events cannot trigger a second
        // dismissLoadingAndGoNext.
        UnityAds.removeListener(this);
        activity.dismissLoadingAndGoNext();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        UnityAds.removeListener(this);
        activity.dismissLoadingAndGoNext();
    }
}
