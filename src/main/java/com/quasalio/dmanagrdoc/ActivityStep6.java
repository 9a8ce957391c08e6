/*
 * Runs the sixth guide screen, which ActivityStep3 opens. It has the same layout of banner, text,
 * optional image and next button, but uses Step6 ids, listeners and text. The next button shows a
 * loading dialog and, after a delay, runs the selected network's interstitial path. A MAX ad that
 * has closed or failed to display, or a MAX or Unity ad that is not ready, goes through
 * dismissLoadingAndGoNext to ActivityStep7. The MAX interstitial is loaded in onCreate for every
 * network value, while the AdMob and MoPub interstitials are requested only when the delayed
 * runnable fires.
 */
package com.quasalio.dmanagrdoc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.Step6InterstitialListener;
import app.ads.Step6LoadCallback;
import app.ads.StepSixAdsListener;
import app.ads.StepSixBannerListener;
import app.ads.StepSixImageLoadCallback;
import app.ads.StepSixRateClickListener;
import app.tools.outline.support.OutlineSupport;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Random;

public class ActivityStep6 extends AppCompatActivity {
    /**
     * Base for adNetwork codes. 0 takes the AdMob branch, +1 MoPub, +2 AppLovin MAX, +3 Unity
     * Ads; other values add no banner.
     */
    public static final int initialStep = 0;

    /**
     * Non-cancelable dialog shared by the click handler and dismissLoadingAndGoNext. It covers the
     * screen from the click until a step ends the ad flow.
     */
    public Dialog loadingDialog;
    public InterstitialAd interstitialLoader;
    /**
     * Preloaded below. The network-2 branch reads it and shows it if ready, and its listener
     * decides when to leave this screen.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Hides the dialog only if it is visible, then opens ActivityStep7. This activity is not
     * finished, so the back key returns to it.
     */
    public final void dismissLoadingAndGoNext() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        startActivity(new Intent(this, ActivityStep7.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before any findViewById call below.
        setContentView(R.layout.activity_step6);

        loadingDialog = new Dialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);


        // Banner for the configured ad network
        if (AdConfig.adNetwork == initialStep) {
            // Banner created in code with bannerIdStep6 and appended to layout_banner.
            BaseAdView bannerView = new AdView(this);
            bannerView.setAdSize(AdSize.BANNER);
            bannerView.setAdUnitId(AdConfig.bannerIdStep6);
            AdRequest adRequest = new AdRequest.Builder().build();
            if (bannerView.getAdSize() != null
                    || bannerView.getAdUnitId() != null) {
                bannerView.loadAd(adRequest);
            }
            ((LinearLayout) findViewById(R.id.layout_banner)).addView(bannerView);

        } else if (AdConfig.adNetwork == initialStep + 1) {
            // Configures the MoPub view that already exists in activity_step6 instead of adding
            // one to layout_banner.
            MoPubView adView = findViewById(R.id.adView);
            adView.setAdUnitId(AdConfig.mopubBannerId);
            adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            adView.loadAd();

        } else if (AdConfig.adNetwork == initialStep + 2) {
            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            MaxAdView adView = new MaxAdView(AdConfig.maxBannerId, this);
            // The height is 90 dp on tablets and 50 dp otherwise, and dpToPx converts it to
            // pixels: 50 dp at density 3.0 gives 150 px.
            boolean isTablet = AppLovinSdkUtils.isTablet(getApplicationContext());
            int heightDp = isTablet
                    ? 90
                    : 50;
            int heightPx = AppLovinSdkUtils.dpToPx(getApplicationContext(), heightDp);
            // The width is WRAP_CONTENT (-2) and the height is the fixed pixel value. A
            // transparent background avoids a colored strip while the ad loads.
            adView.setLayoutParams(new FrameLayout.LayoutParams(-2, heightPx));
            adView.setBackgroundColor(Color.TRANSPARENT);
            bannerContainer.addView(adView);
            adView.loadAd();

        } else if (AdConfig.adNetwork == initialStep + 3) {
            // A 320 by 50 Unity banner from the "Android_Banner" placement, with
            // StepSixBannerListener attached before load() and the view added afterwards.
            UnityBannerSize unityBannerSize = new UnityBannerSize(320, 50);
            BannerView bottomBanner = new BannerView(this, "Android_Banner", unityBannerSize);
            bottomBanner.setListener(new StepSixBannerListener(this));
            bottomBanner.load();
            ((LinearLayout) findViewById(R.id.layout_banner)).addView(bottomBanner);

        }

        ((TextView) findViewById(R.id.text_view_1)).setText(AdConfig.textStep6);

        // The image view is shown only with this flag. Picasso fills it through
        // StepSixImageLoadCallback, and StepSixRateClickListener handles taps.
        if (AdConfig.showNativeImage) {
            ImageView nativeAdImage = findViewById(R.id.image_view_native);
            nativeAdImage.setVisibility(View.VISIBLE);
            Picasso.get().load(AdConfig.nativeImageUrl).into(new StepSixImageLoadCallback(this, nativeAdImage));
            nativeAdImage.setOnClickListener(new StepSixRateClickListener(this));
        }

        findViewById(R.id.button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the delay starts, so the user sees a wait instead of an idle
                // screen.
                loadingDialog.show();
                // A new main-looper handler for each click. The posted runnable therefore runs on
                // the UI thread after the delay.
                Handler handler = new Handler(Looper.getMainLooper());
                // Shows an interstitial of the configured ad network after a random delay
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        // Each click issues a new AdMob request for interstitialIdStep6.
                        // Step6LoadCallback, given this activity, receives the result.
                        if (AdConfig.adNetwork == initialStep) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(
                                    ActivityStep6.this,
                                    AdConfig.interstitialIdStep6, adRequest, new Step6LoadCallback(ActivityStep6.this));
                        } else if (AdConfig.adNetwork == initialStep + 1) {
                            // A new MoPub interstitial for each click, handed to
                            // Step6InterstitialListener together with the activity.
                            final MoPubInterstitial mInterstitial = new MoPubInterstitial(
                                    ActivityStep6.this, AdConfig.mopubInterstitialId);
                            mInterstitial.setInterstitialAdListener(
                                    new Step6InterstitialListener(ActivityStep6.this, mInterstitial));
                            mInterstitial.load();
                        } else if (AdConfig.adNetwork == initialStep + 2) {
                            // No waiting for a load here. A MAX ad not yet ready sends the user
                            // straight on.
                            if (interstitialAd.isReady()) {
                                interstitialAd.showAd();
                            } else {
                                dismissLoadingAndGoNext();
                            }
                        } else if (AdConfig.adNetwork == initialStep + 3) {
                                loadingDialog.show();
                                // Shows the ad only when the placement reports ready, and
                                // otherwise skips to ActivityStep7.
                                if (UnityAds.isReady("Android_Interstitial")) {
                                    UnityAds.show(ActivityStep6.this, "Android_Interstitial");
                                    UnityAds.addListener(new StepSixAdsListener(ActivityStep6.this));
                                } else {
                                    dismissLoadingAndGoNext();
                                }
                        }
                    }
                };
                // Delay inputs come from AdConfig. delayMillis combines delayMin, the picked value
                // and 1000 into the postDelayed wait, which postDelayed reads as milliseconds.
                int adDelayTime = OutlineSupport.pickDelay(AdConfig.delayMin,
                        AdConfig.delayMax, 1,
                        new Random());
                handler.postDelayed(r, OutlineSupport.delayMillis(AdConfig.delayMin,
                        adDelayTime, 1000));
            }
        });

        // Created during onCreate, before any click can be handled, so the runnable never reads an
        // unset field.
        interstitialAd = new MaxInterstitialAd(AdConfig.maxInterstitialId, this);
        interstitialAd.loadAd();


        // Hidden and display-failed both advance to ActivityStep7. A load failure immediately
        // calls loadAd again, and the other callbacks do nothing.
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                dismissLoadingAndGoNext();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                dismissLoadingAndGoNext();
            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
    }

}
