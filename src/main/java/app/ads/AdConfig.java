/*
 * Holds the app's settings as public static fields that are read directly wherever they are used,
 * with built-in defaults that hold until apply(JSONObject) overwrites them. apply walks the fields
 * by reflection and matches each JSON key to a field name, so renaming a field changes which key
 * sets it. The values are global and mutable: a test or screen that changes one changes it for the
 * rest of the process.
 */
package app.ads;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app's settings: ad network choices, ad unit ids, waits in seconds, screen texts and links.
 * Network codes are 0 AdMob, 1 MoPub, 2 AppLovin MAX and 3 Unity Ads. SplashActivity fetches a
 * config JSON from configUrl and applies it here; each key is the name of a field below.
 */
public class AdConfig {

    public static String configUrl = "https://config.example/app/config.json";

    /**
     * Network codes are as listed in the class comment. AdScreensTest sets all three to the same
     * code, so the shown tests never give them differing values.
     */
    public static int adNetwork = 0;
    public static int adNetworkType = 0;
    public static int adType = 0;

    /**
     * Wait bounds come in three pairs. AdScreensTest uses minDelay/maxDelay for steps 1 and 2,
     * delayMin/delayMax for the main screen and steps 3, 6 and 7, and delayBase/delayRange for
     * home, and expects the next screen by the second value of each pair.
     */
    public static int minDelay = 1;
    public static int maxDelay = 3;
    public static int delayMin = 1;
    public static int delayMax = 3;
    public static int delayBase = 2;
    public static int delayRange = 5;

    public static boolean showNativeImage = false;
    public static boolean showPopUp = false;
    public static boolean skipSplash = false;
    public static boolean step7ShowsAd = true;

    public static String admobAdUnitId = "admob-interstitial-main";
    public static String admobInterstitialId = "admob-interstitial-home";
    public static String admobInterstitialIdStep1 = "admob-interstitial-step1";
    public static String admobInterstitialIdStep2 = "admob-interstitial-step2";
    public static String interstitialIdStep3 = "admob-interstitial-step3";
    public static String interstitialIdStep6 = "admob-interstitial-step6";
    public static String interstitialIdStep7 = "admob-interstitial-step7";
    public static String homeAdmobBannerId = "admob-banner-home";
    public static String mainAdmobBannerId = "admob-banner-main";
    public static String admobBannerIdStep1 = "admob-banner-step1";
    public static String admobBannerIdStep2 = "admob-banner-step2";
    public static String bannerIdStep3 = "admob-banner-step3";
    public static String bannerIdStep6 = "admob-banner-step6";
    public static String bannerIdStep7 = "admob-banner-step7";

    public static String mopubAdUnitId = "mopub-interstitial-main";
    public static String mopubBannerId = "mopub-banner";
    public static String mopubInterstitialId = "mopub-interstitial";

    public static String appLovinBannerId = "applovin-banner";
    public static String appLovinInterstitialId = "applovin-interstitial";
    public static String maxBannerId = "max-banner";
    public static String maxInterstitialId = "max-interstitial";

    public static String appId = "unity-app";
    public static String unityGameId = "unity-game";

    public static String textStep1 = "Step 1";
    public static String textStep2 = "Step 2";
    public static String textStep3 = "Step 3";
    public static String textStep4 = "Step 4";
    public static String textStep6 = "Step 6";
    public static String textStep7 = "Step 7";

    public static String nativeImageUrl = "https://images.example/native.png";
    public static String websiteUrl = "https://website.example/";
    public static String storeUrl = "https://play.google.com/store/apps/details?id=com.quasalio.dmanagrdoc";
    public static String rateUrl = "https://play.google.com/store/apps/details?id=com.quasalio.dmanagrdoc";
    public static String step4Url = "https://website.example/guide";

    public static String popUpTitle = "Welcome";
    public static String popUpButtonText = "Rate us";
    public static String popUpImageUrl = "https://images.example/pop_up.png";

    /**
     * Sets each field whose name is a key of the config; a key that is absent keeps the field's
     * value, and a value of the wrong type leaves it as it was.
     */
    public static void apply(JSONObject config) {
        // getFields returns only public fields, so a field made private or protected could no
        // longer be set from the config.
        for (Field field : AdConfig.class.getFields()) {
            String name = field.getName();
            // Non-static fields are skipped because the setters below pass null as the target,
            // which works only for static fields.
            if (!Modifier.isStatic(field.getModifiers()) || !config.has(name)) continue;
            try {
                // The field's declared type picks the JSON getter: int fields use getInt, boolean
                // fields use getBoolean, and every other field (all Strings here) uses getString.
                if (field.getType() == int.class) {
                    field.setInt(null, config.getInt(name));
                } else if (field.getType() == boolean.class) {
                    field.setBoolean(null, config.getBoolean(name));
                } else {
                    field.set(null, config.getString(name));
                }
            } catch (Exception e) {
                // A failure only prints its stack trace and the loop goes on, so one bad key does
                // not stop the other keys from being applied.
                e.printStackTrace();
            }
        }
    }
}
