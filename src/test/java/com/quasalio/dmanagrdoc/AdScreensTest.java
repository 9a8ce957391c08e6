/*
 * Runs each ad screen under each network code 0 to 3 and checks what it shows and where it leads.
 * It checks which banner view fills layout_banner, and that the next button shows the loading
 * dialog and starts the next screen only within the configured wait. It also checks that a Unity
 * ad leads on once per press, that a MAX or Unity ad that is not ready is passed by, and that the
 * native image and step text follow AdConfig. The SCREENS table drives every test, and AdConfig is
 * changed in place through its static fields.
 */
package com.quasalio.dmanagrdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdConfig;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The screens that show a banner and lead through an interstitial to the next screen. */
public class AdScreensTest extends AppTestBase {

    /** A screen: the text it shows, where its image leads, where next leads, its wait fields. */
    static final class Screen {
        final Class<? extends Activity> type;
        /**
         * Name of the AdConfig text field shown in text_view_1, or null for a screen not checked
         * for text.
         */
        final String textField;
        /**
         * Name of the AdConfig link field that the native image opens; null only for home.
         */
        final String imageLinkField;
        final Class<? extends Activity> nextType;
        /**
         * minField and maxField name the AdConfig int fields that bound the wait and are read
         * through config().
         */
        final String minField;
        final String maxField;
        /**
         * Name of the activity's public interstitial field, which maxOrUnityNotReadyGoesStraightOn
         * replaces by reflection.
         */
        final String interstitialField;

        Screen(Class<? extends Activity> type, String textField, String imageLinkField,
               Class<? extends Activity> nextType, String minField, String maxField, String interstitialField) {
            this.type = type;
            this.textField = textField;
            this.imageLinkField = imageLinkField;
            this.nextType = nextType;
            this.minField = minField;
            this.maxField = maxField;
            this.interstitialField = interstitialField;
        }
    }

    /**
     * Ordered like the screen chain. Home comes first with no text or link field, which is why the
     * native-image tests start at subList(1, ...).
     */
    static final List<Screen> SCREENS = Arrays.asList(
            new Screen(HomeActivity.class, null, null, MainActivity.class, "delayBase", "delayRange", "maxInterstitial"),
            new Screen(MainActivity.class, null, "storeUrl", ActivityStep1.class, "delayMin", "delayMax", "maxInterstitial"),
            new Screen(ActivityStep1.class, "textStep1", "websiteUrl", ActivityStep2.class, "minDelay", "maxDelay", "interstitialAd"),
            new Screen(ActivityStep2.class, "textStep2", "websiteUrl", ActivityStep3.class, "minDelay", "maxDelay", "interstitialAd"),
            new Screen(ActivityStep3.class, "textStep3", "storeUrl", ActivityStep6.class, "delayMin", "delayMax", "interstitialAd"),
            new Screen(ActivityStep6.class, "textStep6", "storeUrl", ActivityStep7.class, "delayMin", "delayMax", "interstitialAd"),
            new Screen(ActivityStep7.class, "textStep7", "websiteUrl", ActivityStep4.class, "delayMin", "delayMax", "interstitialAd"));

    /**
     * Indexed by network code 0 to 3, giving the expected class of layout_banner's only child;
     * null means the layout must stay empty.
     */
    static final Class<?>[] BANNERS = {AdView.class, null, MaxAdView.class, BannerView.class};

    /**
     * Sets all three network fields to one code, so any of them a screen reads selects the same
     * network.
     */
    private static void useNetwork(int network) {
        AdConfig.adNetwork = network;
        AdConfig.adNetworkType = network;
        AdConfig.adType = network;
    }

    /**
     * Looks a wait bound up by name; a misspelled name throws NoSuchFieldException and fails the
     * test.
     */
    private static int config(String field) throws Exception {
        return AdConfig.class.getField(field).getInt(null);
    }

    @Test
    public void bannerOfTheConfiguredNetworkGoesIntoTheBannerLayout() {
        for (Screen screen : SCREENS) {
            for (int network = 0; network < 4; network++) {
                useNetwork(network);
                Activity activity = open(screen.type);
                LinearLayout banner = activity.findViewById(R.id.layout_banner);
                String where = screen.type.getSimpleName() + " network " + network;
                if (BANNERS[network] == null) {
                    // MoPub fills the adView of the layout instead.
                    assertEquals(where, 0, banner.getChildCount());
                } else {
                    assertEquals(where, 1, banner.getChildCount());
                    assertEquals(where, BANNERS[network], banner.getChildAt(0).getClass());
                }
            }
        }
    }

    @Test
    public void nextWaitsBetweenTheBoundsThenLeadsThroughEachNetworksInterstitial() throws Exception {
        UnityAds.initialize(RuntimeEnvironment.getApplication(), "game", true);
        for (Screen screen : SCREENS) {
            for (int network = 0; network < 4; network++) {
                useNetwork(network);
                String where = screen.type.getSimpleName() + " network " + network;
                clearUnityListeners();
                Activity activity = open(screen.type);
                Dialog loading = loadingDialog(activity);
                // Home starts with button_start; every other screen uses button_next.
                activity.findViewById(screen.type == HomeActivity.class ? R.id.button_start : R.id.button_next).performClick();
                // The loading dialog must be up as soon as the click is handled, before any of the
                // wait passes.
                assertTrue(where, loading.isShowing());

                // The two idles add up to exactly the upper bound. For step 1 with the defaults
                // minDelay 1 and maxDelay 3, it idles 0.99, expects nothing started, then idles
                // 2.01 more to reach 3.00 and expects the next screen.
                idle(config(screen.minField) - 0.01);
                assertNull(where + " before the wait", next(activity));
                idle(config(screen.maxField) - config(screen.minField) + 0.01);
                Intent intent = next(activity);
                assertEquals(where, screen.nextType.getName(), intent == null ? null : intent.getComponent().getClassName());
                // By the upper bound the dialog must be closed, whichever network's interstitial
                // was used.
                assertFalse(where, loading.isShowing());
            }
        }
    }

    @Test
    public void eachUnityAdLeadsOnOnceHoweverOftenNextIsPressed() throws Exception {
        UnityAds.initialize(RuntimeEnvironment.getApplication(), "game", false);
        useNetwork(3);
        for (Screen screen : SCREENS) {
            Activity activity = open(screen.type);
            // After each press, next() must return the next screen once and then null, so neither
            // press starts it twice.
            for (int press = 1; press <= 2; press++) {
                String where = screen.type.getSimpleName() + " press " + press;
                activity.findViewById(screen.type == HomeActivity.class ? R.id.button_start : R.id.button_next).performClick();
                // Idles the full upper bound, long enough for any drawn wait.
                idle(config(screen.maxField));
                assertEquals(where, screen.nextType.getName(), next(activity).getComponent().getClassName());
                assertNull(where, next(activity));
            }
        }
    }

    @Test
    public void maxOrUnityNotReadyGoesStraightOn() throws Exception {
        for (Screen screen : SCREENS) {
            // Only MAX (2) and Unity (3), the two networks this test leaves not ready.
            for (int network = 2; network < 4; network++) {
                useNetwork(network);
                String where = screen.type.getSimpleName() + " network " + network;
                Activity activity = open(screen.type);
                // A MAX interstitial that has not loaded; Unity is not initialized.
                activity.getClass().getField(screen.interstitialField).set(activity, new MaxInterstitialAd("max", activity));
                activity.findViewById(screen.type == HomeActivity.class ? R.id.button_start : R.id.button_next).performClick();
                idle(config(screen.maxField));
                Intent intent = next(activity);
                assertEquals(where, screen.nextType.getName(), intent.getComponent().getClassName());
                // The dialog must close even though no ad was shown.
                assertFalse(where, loadingDialog(activity).isShowing());
            }
        }
    }

    @Test
    public void stepTextShowsAndTheNativeImageOpensItsLink() throws Exception {
        AdConfig.showNativeImage = true;
        for (Screen screen : SCREENS.subList(1, SCREENS.size())) {
            // Each link is built from its field's name, so the intent's data shows which field the
            // screen read. Screens that share a field get the same value.
            AdConfig.class.getField(screen.imageLinkField).set(null, "https://link.example/" + screen.imageLinkField);
            if (screen.textField != null) AdConfig.class.getField(screen.textField).set(null, "Text " + screen.textField);
            Activity activity = open(screen.type);
            // Main has no text field, so only its image is checked.
            if (screen.textField != null) {
                assertEquals("Text " + screen.textField, ((TextView) activity.findViewById(R.id.text_view_1)).getText().toString());
            }
            ImageView image = activity.findViewById(R.id.image_view_native);
            assertEquals(View.VISIBLE, image.getVisibility());
            image.performClick();
            Intent intent = next(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://link.example/" + screen.imageLinkField, intent.getDataString());
        }
    }

    @Test
    public void nativeImageStaysHiddenWithoutTheSetting() {
        // Relies on showNativeImage being false on entry, as its default is; the other
        // native-image test sets it true in the shared static config.
        for (Screen screen : SCREENS.subList(1, SCREENS.size())) {
            Activity activity = open(screen.type);
            assertEquals(View.GONE, activity.findViewById(R.id.image_view_native).getVisibility());
        }
    }
}
