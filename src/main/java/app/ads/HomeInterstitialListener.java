/*
 * Reacts to a MoPub interstitial on the home screen. When the ad loads, it hides the home
 * activity's loading dialog and shows the ad. When the ad fails or is closed, it hides the dialog
 * and moves on to the main activity. Click and shown events are ignored.
 */
package app.ads;

import com.quasalio.dmanagrdoc.HomeActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class HomeInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final HomeActivity activity;
    public final MoPubInterstitial interstitial;

    public HomeInterstitialListener(HomeActivity act, MoPubInterstitial interstit) {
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

        activity.openMainActivity();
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

        activity.openMainActivity();
    }
}
