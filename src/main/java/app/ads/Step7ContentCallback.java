/*
 * Moves step 7 on after its AdMob interstitial through the activity of the Step7LoadCallback
 * passed in. AdOutcomesTest expects both paths to close the loading dialog and start
 * ActivityStep4, which ends the chain.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class Step7ContentCallback extends FullScreenContentCallback {
    public final Step7LoadCallback owner;

    public Step7ContentCallback(Step7LoadCallback callback) {
        super();
        this.owner = callback;
    }

    /**
     * Dismissal and a failure to show both advance step 7, so either callback moves on.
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
     * Nothing happens when the ad appears.
     */
    @Override
    public void onAdShowedFullScreenContent() {}
}
