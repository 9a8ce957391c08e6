/*
 * Reaches step three's activity through parent.step of the StepThreeLoadCallback passed in.
 * AdOutcomesTest expects both paths to close the loading dialog and start ActivityStep6.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and a failure to show both call dismissLoadingAndGoNext, so step three never waits
 * on this ad.
 */
public class StepThreeContentCallback extends FullScreenContentCallback {

    public final StepThreeLoadCallback parent;

    public StepThreeContentCallback(final StepThreeLoadCallback callback) {
        super();
        parent = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        parent.step.dismissLoadingAndGoNext();
    }

    /**
     * Showing needs no action; only dismissal or failure moves the step on.
     */
    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        parent.step.dismissLoadingAndGoNext();
    }
}
