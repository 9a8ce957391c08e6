/*
 * Moves step 6 on after its AdMob interstitial by calling dismissLoadingAndGoNext on the activity
 * of the Step6LoadCallback passed in. AdOutcomesTest expects both paths to close the loading
 * dialog and start ActivityStep7.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * This class is the ad callback for step 6.
 */
public class Step6ContentCallback extends FullScreenContentCallback {
    public final Step6LoadCallback owner;

    public Step6ContentCallback(Step6LoadCallback callback) {
        super();
        this.owner = callback;
    }

    /**
     * Dismissal and a failure to show both advance step 6, so either callback moves the flow on.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.dismissLoadingAndGoNext();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        owner.activity.dismissLoadingAndGoNext();
    }

    /**
     * Showing needs no action; the step waits for the ad to end.
     */
    @Override
    public void onAdShowedFullScreenContent() {}
}
