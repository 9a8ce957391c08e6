/*
 * Checks SplashActivity's start-up. It fetches the JSON config from AdConfig.configUrl, applies it
 * to AdConfig, initializes the Unity SDK, then opens HomeActivity and finishes. When the server is
 * unreachable, home still opens with AdConfig's defaults; when skipSplash is set, home opens at
 * once. The last case calls AdConfig.apply directly to show that keys absent from the JSON leave
 * their fields unchanged.
 */
package com.quasalio.dmanagrdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.ads.AdConfig;

import com.unity3d.ads.UnityAds;

import configserver.ConfigServer;

import org.junit.Test;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void fetchesAndAppliesTheConfigThenOpensHome() throws Exception {
        ConfigServer server = ConfigServer.start();
        try {
            AdConfig.configUrl = server.url("/config.json");
            SplashActivity splash = open(SplashActivity.class);
            // The interstitial placement is already reported ready right after setup, before
            // waiting on the config fetch.
            assertTrue(UnityAds.isReady("Android_Interstitial"));

            // The fetch runs on real threads, so awaitNext keeps running the main looper until the
            // home intent appears.
            Intent intent = awaitNext(splash);
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // These values come from the server's config; the defaults differ, with textStep1
            // "Step 1" and showPopUp false.
            assertEquals("Server step one", AdConfig.textStep1);
            assertEquals(3, AdConfig.adNetwork);
            assertTrue(AdConfig.showPopUp);
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableConfigServerOpensHomeWithDefaults() throws Exception {
        ConfigServer server = ConfigServer.start();
        AdConfig.configUrl = server.url("/config.json");
        // Stopping the server before the activity opens leaves a URL to a port nothing listens on,
        // so the fetch fails.
        server.stop();
        SplashActivity splash = open(SplashActivity.class);

        Intent intent = awaitNext(splash);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Step 1", AdConfig.textStep1);
        assertFalse(AdConfig.showPopUp);
    }

    @Test
    public void skipSplashOpensHomeAtOnce() throws Exception {
        AdConfig.skipSplash = true;
        AdConfig.appId = "configured-game";
        SplashActivity splash = open(SplashActivity.class);
        // With skipSplash the SDK is initialized from AdConfig.appId and not in test mode, both
        // read from the SDK's private fields.
        assertEquals("configured-game", unityField("gameId").get(null));
        assertEquals(false, unityField("testMode").get(null));

        // next is read without waiting: under skipSplash, home is started during setup itself.
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(UnityAds.isReady("Android_Interstitial"));
    }

    @Test
    public void configKeyThatIsAbsentKeepsItsDefault() throws Exception {
        // Only three keys are given; delayMax 9 replaces its default and step7ShowsAd becomes
        // false.
        AdConfig.apply(new org.json.JSONObject("{\"textStep2\": \"Two\", \"delayMax\": 9, \"step7ShowsAd\": false}"));

        assertEquals("Two", AdConfig.textStep2);
        assertEquals(9, AdConfig.delayMax);
        assertFalse(AdConfig.step7ShowsAd);
        // textStep1 and delayMin are absent from the JSON and keep their defaults, "Step 1" and 1.
        assertEquals("Step 1", AdConfig.textStep1);
        assertEquals(1, AdConfig.delayMin);
    }
}
