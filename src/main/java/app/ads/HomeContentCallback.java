/*
 * Sends the home screen on to MainActivity once its AdMob interstitial is done, reaching the
 * activity through the HomeLoadCallback passed in. AdOutcomesTest checks that both paths also
 * close the loading dialog.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * This class is the ad callback for the home step.
 */
public class HomeContentCallback extends FullScreenContentCallback {
    public final HomeLoadCallback owner;

    public HomeContentCallback(HomeLoadCallback callback) {
        super();
        this.owner = callback;
    }

    /**
     * Dismissal and a failure to show both open the main activity, so either outcome leaves home.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.openMainActivity();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        owner.activity.openMainActivity();
    }

    /**
     * Nothing happens when the ad appears; the screen waits for the dismiss callback.
     */
    @Override
    public void onAdShowedFullScreenContent() {}
}
