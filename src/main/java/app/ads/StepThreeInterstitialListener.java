/*
 * MoPub interstitial listener for step three, holding the step and the interstitial it was built
 * with. On load it closes the step's loading dialog if open and shows the interstitial. On failure
 * or dismissal it closes the dialog and calls dismissLoadingAndGoNext on the step.
 */
package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep3;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class StepThreeInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final ActivityStep3 step;
    public final MoPubInterstitial interstitial;

    public StepThreeInterstitialListener(final ActivityStep3 activity, final MoPubInterstitial moPubInterstitial) {
        step = activity;
        interstitial = moPubInterstitial;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        if(step.loadingDialog.isShowing()) {
            step.loadingDialog.dismiss();
        }
        // Uses the stored interstitial field, not the callback argument of the same name, and
        // isReady guards the show call.
        if(this.interstitial.isReady()) {
            this.interstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        if(step.loadingDialog.isShowing()) {
            step.loadingDialog.dismiss();
        }
        step.dismissLoadingAndGoNext();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        if(step.loadingDialog.isShowing()) {
            step.loadingDialog.dismiss();
        }
        step.dismissLoadingAndGoNext();
    }
}
