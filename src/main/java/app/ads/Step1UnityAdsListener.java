/*
 * Advances step one with openNextStep once a Unity ad finishes, in any finish state, or reports an
 * error; ready and start events are ignored.
 */
package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep1;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Step1UnityAdsListener implements IUnityAdsListener {
    public final ActivityStep1 activity;

    public Step1UnityAdsListener(ActivityStep1 act) {
        this.activity = act;
    }

    @Override
    public void onUnityAdsReady(String placementId) {}

    @Override
    public void onUnityAdsStart(String placementId) {}

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError err, String msg) {
        // Unregisters before advancing so later Unity events cannot advance the step a second
        // time.
        UnityAds.removeListener(this);
        activity.openNextStep();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        UnityAds.removeListener(this);
        activity.openNextStep();
    }
}
