/*
 * Reaches step two's activity through parent.step of the StepTwoLoadCallback passed in.
 * AdOutcomesTest expects both paths to close the loading dialog and start ActivityStep3.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and a failure to show both call openNextStep, so an ad error never stops step two.
 */
public class StepTwoContentCallback extends FullScreenContentCallback {

    public final StepTwoLoadCallback parent;

    public StepTwoContentCallback(final StepTwoLoadCallback callback) {
        super();
        parent = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        parent.step.openNextStep();
    }

    /**
     * Nothing happens when the ad appears.
     */
    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        parent.step.openNextStep();
    }
}
