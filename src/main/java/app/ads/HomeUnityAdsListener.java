/*
 * Sends the home activity on to the main activity once a Unity ad finishes, in any finish state,
 * or reports an error; ready and start events are ignored.
 */
package app.ads;

import com.quasalio.dmanagrdoc.HomeActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class HomeUnityAdsListener implements IUnityAdsListener {
    public final HomeActivity activity;

    public HomeUnityAdsListener(HomeActivity act) {
        this.activity = act;
    }

    @Override
    public void onUnityAdsReady(String placementId) {}

    @Override
    public void onUnityAdsStart(String placementId) {}

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError err, String msg) {
        // Unregisters first so later Unity events cannot open the main activity again.
        UnityAds.removeListener(this);
        activity.openMainActivity();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        UnityAds.removeListener(this);
        activity.openMainActivity();
    }
}
