/*
 * Moves the main screen on from its AdMob interstitial through the activity of the
 * MainAdLoadCallback passed in. AdOutcomesTest expects both paths to close the loading dialog and
 * start ActivityStep1.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and a failure to show both open step one, so the main screen moves on even when the
 * ad fails.
 */
public class MainContentCallback extends FullScreenContentCallback {

    public final MainAdLoadCallback parent;

    public MainContentCallback(final MainAdLoadCallback callback) {
        super();
        parent = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        parent.activity.openStep1Activity();
    }

    /**
     * Showing needs no action; only the end of the ad moves the screen on.
     */
    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        parent.activity.openStep1Activity();
    }
}
