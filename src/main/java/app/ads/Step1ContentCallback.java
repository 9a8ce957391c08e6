/*
 * Moves step 1 on after its AdMob interstitial by calling openNextStep on the activity of the
 * Step1LoadCallback passed in. AdOutcomesTest expects both paths to close the loading dialog and
 * start ActivityStep2.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * This class is the ad callback for the first step.
 */
public class Step1ContentCallback extends FullScreenContentCallback {
    public final Step1LoadCallback owner;

    public Step1ContentCallback(Step1LoadCallback callback) {
        super();
        this.owner = callback;
    }

    /**
     * Dismissal and a failure to show both advance step 1, so either outcome moves the flow on.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.openNextStep();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        owner.activity.openNextStep();
    }

    /**
     * Nothing to do when the ad appears; the step moves on only when the ad ends.
     */
    @Override
    public void onAdShowedFullScreenContent() {}
}
