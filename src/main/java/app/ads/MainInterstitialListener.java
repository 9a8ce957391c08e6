/*
 * MoPub interstitial listener for the main activity, holding the activity and the interstitial it
 * was built with. On load it closes the activity's loading dialog if open and shows the
 * interstitial. On failure or dismissal it closes the dialog and opens step one. Shown and clicked
 * events are ignored.
 */
package app.ads;

import com.quasalio.dmanagrdoc.MainActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MainInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final MainActivity activity;
    public final MoPubInterstitial interstitial;

    public MainInterstitialListener(final MainActivity activity, final MoPubInterstitial moPubInterstitial) {
        this.activity = activity;
        interstitial = moPubInterstitial;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        if(activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // Uses the stored interstitial field, not the callback argument of the same name, and
        // isReady guards the show call.
        if(this.interstitial.isReady()) {
            this.interstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        if(activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.openStep1Activity();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        if(activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.openStep1Activity();
    }
}
