/*
 * Drives every ad outcome of each screen through the same check: for AdMob a load failure, a show
 * failure and a dismissal; for MoPub a failure and a dismissal; for Unity Ads an error and a
 * skipped finish. Each outcome must close the screen's loading dialog and start the next screen.
 * Together the tests pin the chain home, main, steps 1, 2, 3, 6, 7 and then step 4. open,
 * loadingDialog and next come from AppTestBase.
 */
package com.quasalio.dmanagrdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.ads.*;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import org.junit.Test;

import java.util.function.Consumer;

/** A load failure, a show failure and a close, of each network, dismiss the loading dialog and lead on. */
public class AdOutcomesTest extends AppTestBase {
    /**
     * Built by hand, so the failure path is reached without any ad request.
     */
    private static final LoadAdError NO_FILL = new LoadAdError(3, "No fill");
    private static final AdError SHOW_FAILED = new AdError(1, "Show failed");

    @SafeVarargs
    private static <T extends Activity> void assertEachLeadsOn(Class<T> type, Class<?> nextType, Consumer<T>... outcomes)
            throws Exception {
        for (int i = 0; i < outcomes.length; i++) {
            // A new activity per outcome, so a dialog closed or an intent started by an earlier
            // outcome cannot satisfy the checks for the next one.
            T activity = open(type);
            Dialog loading = loadingDialog(activity);
            // Shown first, so the assertFalse below proves the outcome closed the dialog rather
            // than that it never opened.
            loading.show();
            outcomes[i].accept(activity);
            // The index follows the order of the lambdas. In every test, 0 is the AdMob load
            // failure, 1 the show failure, 2 the dismissal, 3 and 4 the MoPub failure and
            // dismissal, and 5 and 6 the Unity error and skipped finish.
            String where = type.getSimpleName() + " outcome " + i;
            assertFalse(where, loading.isShowing());
            Intent intent = next(activity);
            // When next returns null, the expected name is compared with null, so the failure
            // message names the outcome instead of a NullPointerException being thrown.
            assertEquals(where, nextType.getName(), intent == null ? null : intent.getComponent().getClassName());
        }
    }

    /**
     * Builds a fresh MoPubInterstitial on each call, so the listener's instance and the one passed
     * to the event are different objects.
     */
    private static MoPubInterstitial mopub(Activity activity) {
        return new MoPubInterstitial(activity, "mopub");
    }

    @Test
    public void home() throws Exception {
        // Every Unity finish below uses SKIPPED, so a skipped ad must still lead on just as a
        // watched one would.
        assertEachLeadsOn(HomeActivity.class, MainActivity.class,
                a -> new HomeLoadCallback(a).onAdFailedToLoad(NO_FILL),
                a -> new HomeContentCallback(new HomeLoadCallback(a)).onAdFailedToShowFullScreenContent(SHOW_FAILED),
                a -> new HomeContentCallback(new HomeLoadCallback(a)).onAdDismissedFullScreenContent(),
                a -> new HomeInterstitialListener(a, mopub(a)).onInterstitialFailed(mopub(a), MoPubErrorCode.NO_FILL),
                a -> new HomeInterstitialListener(a, mopub(a)).onInterstitialDismissed(mopub(a)),
                a -> new HomeUnityAdsListener(a).onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "error"),
                a -> new HomeUnityAdsListener(a).onUnityAdsFinish("p", UnityAds.FinishState.SKIPPED));
    }

    @Test
    public void main() throws Exception {
        assertEachLeadsOn(MainActivity.class, ActivityStep1.class,
                a -> new MainAdLoadCallback(a).onAdFailedToLoad(NO_FILL),
                a -> new MainContentCallback(new MainAdLoadCallback(a)).onAdFailedToShowFullScreenContent(SHOW_FAILED),
                a -> new MainContentCallback(new MainAdLoadCallback(a)).onAdDismissedFullScreenContent(),
                a -> new MainInterstitialListener(a, mopub(a)).onInterstitialFailed(mopub(a), MoPubErrorCode.NO_FILL),
                a -> new MainInterstitialListener(a, mopub(a)).onInterstitialDismissed(mopub(a)),
                a -> new MainAdsListener(a).onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "error"),
                a -> new MainAdsListener(a).onUnityAdsFinish("p", UnityAds.FinishState.SKIPPED));
    }

    @Test
    public void step1() throws Exception {
        assertEachLeadsOn(ActivityStep1.class, ActivityStep2.class,
                a -> new Step1LoadCallback(a).onAdFailedToLoad(NO_FILL),
                a -> new Step1ContentCallback(new Step1LoadCallback(a)).onAdFailedToShowFullScreenContent(SHOW_FAILED),
                a -> new Step1ContentCallback(new Step1LoadCallback(a)).onAdDismissedFullScreenContent(),
                a -> new Step1InterstitialListener(a, mopub(a)).onInterstitialFailed(mopub(a), MoPubErrorCode.NO_FILL),
                a -> new Step1InterstitialListener(a, mopub(a)).onInterstitialDismissed(mopub(a)),
                a -> new Step1UnityAdsListener(a).onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "error"),
                a -> new Step1UnityAdsListener(a).onUnityAdsFinish("p", UnityAds.FinishState.SKIPPED));
    }

    @Test
    public void step2() throws Exception {
        assertEachLeadsOn(ActivityStep2.class, ActivityStep3.class,
                a -> new StepTwoLoadCallback(a).onAdFailedToLoad(NO_FILL),
                a -> new StepTwoContentCallback(new StepTwoLoadCallback(a)).onAdFailedToShowFullScreenContent(SHOW_FAILED),
                a -> new StepTwoContentCallback(new StepTwoLoadCallback(a)).onAdDismissedFullScreenContent(),
                a -> new Step2InterstitialListener(a, mopub(a)).onInterstitialFailed(mopub(a), MoPubErrorCode.NO_FILL),
                a -> new Step2InterstitialListener(a, mopub(a)).onInterstitialDismissed(mopub(a)),
                a -> new Step2UnityAdsListener(a).onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "error"),
                a -> new Step2UnityAdsListener(a).onUnityAdsFinish("p", UnityAds.FinishState.SKIPPED));
    }

    @Test
    public void step3() throws Exception {
        // Step three leads to ActivityStep6; steps 4 and 5 are not next in the chain.
        assertEachLeadsOn(ActivityStep3.class, ActivityStep6.class,
                a -> new StepThreeLoadCallback(a).onAdFailedToLoad(NO_FILL),
                a -> new StepThreeContentCallback(new StepThreeLoadCallback(a)).onAdFailedToShowFullScreenContent(SHOW_FAILED),
                a -> new StepThreeContentCallback(new StepThreeLoadCallback(a)).onAdDismissedFullScreenContent(),
                a -> new StepThreeInterstitialListener(a, mopub(a)).onInterstitialFailed(mopub(a), MoPubErrorCode.NO_FILL),
                a -> new StepThreeInterstitialListener(a, mopub(a)).onInterstitialDismissed(mopub(a)),
                a -> new StepThreeAdsListener(a).onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "error"),
                a -> new StepThreeAdsListener(a).onUnityAdsFinish("p", UnityAds.FinishState.SKIPPED));
    }

    @Test
    public void step6() throws Exception {
        assertEachLeadsOn(ActivityStep6.class, ActivityStep7.class,
                a -> new Step6LoadCallback(a).onAdFailedToLoad(NO_FILL),
                a -> new Step6ContentCallback(new Step6LoadCallback(a)).onAdFailedToShowFullScreenContent(SHOW_FAILED),
                a -> new Step6ContentCallback(new Step6LoadCallback(a)).onAdDismissedFullScreenContent(),
                a -> new Step6InterstitialListener(a, mopub(a)).onInterstitialFailed(mopub(a), MoPubErrorCode.NO_FILL),
                a -> new Step6InterstitialListener(a, mopub(a)).onInterstitialDismissed(mopub(a)),
                a -> new StepSixAdsListener(a).onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "error"),
                a -> new StepSixAdsListener(a).onUnityAdsFinish("p", UnityAds.FinishState.SKIPPED));
    }

    @Test
    public void step7() throws Exception {
        // Step 7 is the last ad screen and leads to ActivityStep4.
        assertEachLeadsOn(ActivityStep7.class, ActivityStep4.class,
                a -> new Step7LoadCallback(a).onAdFailedToLoad(NO_FILL),
                a -> new Step7ContentCallback(new Step7LoadCallback(a)).onAdFailedToShowFullScreenContent(SHOW_FAILED),
                a -> new Step7ContentCallback(new Step7LoadCallback(a)).onAdDismissedFullScreenContent(),
                a -> new Step7InterstitialListener(a, mopub(a)).onInterstitialFailed(mopub(a), MoPubErrorCode.NO_FILL),
                a -> new Step7InterstitialListener(a, mopub(a)).onInterstitialDismissed(mopub(a)),
                a -> new Step7UnityAdsListener(a).onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "error"),
                a -> new Step7UnityAdsListener(a).onUnityAdsFinish("p", UnityAds.FinishState.SKIPPED));
    }
}
