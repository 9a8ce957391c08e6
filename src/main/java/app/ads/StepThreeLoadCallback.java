package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and a failure to show both call dismissLoadingAndGoNext, so step three never waits
 * on this ad.
 */
public class StepThreeLoadCallback extends FullScreenContentCallback {

    public final StepThreeLoadCallbackHolder parent;

    public StepThreeLoadCallback(final StepThreeLoadCallbackHolder holder) {
        super();
        parent = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        parent.step.dismissLoadingAndGoNext();
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        parent.step.dismissLoadingAndGoNext();
    }
}
