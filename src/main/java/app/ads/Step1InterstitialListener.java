/*
 * Reacts to a MoPub interstitial on step one. On load it hides the activity's loading dialog and
 * shows the ad; on failure or close it hides the dialog and calls openNextStep. Click and shown
 * events do nothing.
 */
package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep1;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class Step1InterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final ActivityStep1 activity;
    public final MoPubInterstitial interstitial;

    public Step1InterstitialListener(ActivityStep1 act, MoPubInterstitial interstit) {
        this.activity = act;
        this.interstitial = interstit;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial inter) {
        // Reset loading dialog.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        // Show interstitial.
        if (interstitial.isReady()) {
            interstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial inter, MoPubErrorCode err) {
        // Reset loading dialog.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        // A failed load advances exactly like a closed ad.
        activity.openNextStep();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial inter) {}

    @Override
    public void onInterstitialShown(MoPubInterstitial inter) {}

    @Override
    public void onInterstitialDismissed(MoPubInterstitial inter) {
        // Reset loading dialog.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        activity.openNextStep();
    }
}
