/*
 * Runs the seventh guide screen, which ActivityStep6 opens. Text and the optional image are set
 * right away, but the banner is built only after MoPub SDK initialization reports completion. When
 * AdConfig.step7ShowsAd is true, the next button runs the same delayed interstitial flow as the
 * earlier steps, and its MAX and not-ready outcomes lead to ActivityStep4. When it is false, the
 * button clears the task and opens HomeActivity. The MAX interstitial is preloaded in onCreate
 * either way.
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
import app.ads.Step7BannerListener;
import app.ads.Step7ImageTarget;
import app.ads.Step7InterstitialListener;
import app.ads.Step7LoadCallback;
import app.ads.Step7UnityAdsListener;
import app.ads.Step7WebsiteClickListener;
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
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Random;

public class ActivityStep7 extends AppCompatActivity {
    /**
     * Base for adNetwork codes. 0 takes the AdMob branch, +1 MoPub, +2 AppLovin MAX, +3 Unity
     * Ads.
     */
    public static final int initialStep = 0;

    /**
     * Non-cancelable dialog, shown only on the ad path of the next button and dismissed by
     * dismissLoadingAndGoNext.
     */
    public Dialog loadingDialog;
    public InterstitialAd interstitialLoader;
    /**
     * MAX interstitial loaded in onCreate even when step7ShowsAd is false, in which case nothing
     * in this file shows it.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Unlike the other steps, this one goes on to ActivityStep4. The dialog is dismissed only if
     * showing, and this activity remains on the back stack.
     */
    public final void dismissLoadingAndGoNext() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        startActivity(new Intent(this, ActivityStep4.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the text and image lookups that follow.
        setContentView(R.layout.activity_step7);

        loadingDialog = new Dialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);

        ((TextView) findViewById(R.id.text_view_1)).setText(AdConfig.textStep7);

        // The image is shown only with this flag. Picasso loads nativeImageUrl through
        // Step7ImageTarget, and taps go to Step7WebsiteClickListener.
        if (AdConfig.showNativeImage) {
            ImageView nativeAdImage = findViewById(R.id.image_view_native);
            nativeAdImage.setVisibility(View.VISIBLE);
            Picasso.get().load(AdConfig.nativeImageUrl).into(new Step7ImageTarget(this, nativeAdImage));
            nativeAdImage.setOnClickListener(new Step7WebsiteClickListener(this));
        }

        findViewById(R.id.button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag false, there is no dialog, no delay and no ad. The else branch
                // leaves the flow entirely.
                if (AdConfig.step7ShowsAd) {
                    // Covers the screen for the random delay and any ad loading that follows.
                    loadingDialog.show();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Shows an interstitial of the configured ad network after a random delay
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            // A new AdMob request with interstitialIdStep7 on each click.
                            // Step7LoadCallback gets the activity to act on the outcome.
                            if (AdConfig.adNetwork == initialStep) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                InterstitialAd.load(
                                        ActivityStep7.this,
                                        AdConfig.interstitialIdStep7,
                                        adRequest,
                                        new Step7LoadCallback(ActivityStep7.this));
                            } else if (AdConfig.adNetwork == initialStep + 1) {
                                // A new MoPub interstitial for each click, passed with the
                                // activity to Step7InterstitialListener.
                                final MoPubInterstitial mInterstitial = new MoPubInterstitial(
                                        ActivityStep7.this, AdConfig.mopubInterstitialId);
                                mInterstitial.setInterstitialAdListener(
                                        new Step7InterstitialListener(ActivityStep7.this, mInterstitial));
                                mInterstitial.load();
                            } else if (AdConfig.adNetwork == initialStep + 2) {
                                // Uses only the preload from onCreate. If it is not ready, the
                                // user moves on to ActivityStep4 without an ad.
                                if (interstitialAd.isReady()) {
                                    interstitialAd.showAd();
                                } else {
                                    dismissLoadingAndGoNext();
                                }
                            } else if (AdConfig.adNetwork == initialStep + 3) {
                                loadingDialog.show();
                                // Shows the ad only when the placement is ready. Otherwise the
                                // flow moves on through dismissLoadingAndGoNext.
                                if (UnityAds.isReady("Android_Interstitial")) {
                                    UnityAds.show(ActivityStep7.this, "Android_Interstitial");
                                    UnityAds.addListener(new Step7UnityAdsListener(ActivityStep7.this));
                                } else {
                                    dismissLoadingAndGoNext();
                                }
                            }
                        }
                    };
                    // Both OutlineSupport calls take their bounds from AdConfig, and the second
                    // turns the picked value into the millisecond wait that postDelayed expects.
                    int adDelayTime = OutlineSupport
                            .pickDelay(AdConfig.delayMin,
                            AdConfig.delayMax, 1, new Random());
                    handler.postDelayed(r, OutlineSupport
                            .delayMillis(AdConfig.delayMin,
                            adDelayTime, 1000));
                } else {
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, including the
                    // earlier steps, before HomeActivity starts, so the back key cannot return to
                    // them. finish() also ends this one.
                    Intent intent = new Intent(ActivityStep7.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

                }
            }
        });

        // Banner setup for every network value waits for MoPub initialization. Until
        // onInitializationFinished runs, and if it never runs, layout_banner stays empty.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("AD_UNIT_ID").build();
        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // Banner for the configured ad network
                if (AdConfig.adNetwork == initialStep) {
                    // Inside the listener, the activity is referenced as ActivityStep7.this,
                    // because there this is the SdkInitializationListener.
                    BaseAdView bannerView = new AdView(ActivityStep7.this);
                    bannerView.setAdSize(AdSize.BANNER);
                    bannerView.setAdUnitId(AdConfig.bannerIdStep7);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    if (bannerView.getAdSize() != null
                            || bannerView.getAdUnitId() != null) {
                        bannerView.loadAd(adRequest);
                    }
                    ((LinearLayout) findViewById(R.id.layout_banner)).addView(bannerView);

                } else if (AdConfig.adNetwork == initialStep + 1) {
                    // Configures the MoPub view from the layout instead of adding a new view.
                    MoPubView adView = findViewById(R.id.adView);
                    adView.setAdUnitId(AdConfig.mopubBannerId);
                    adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
                    adView.loadAd();

                } else if (AdConfig.adNetwork == initialStep + 2) {
                    LinearLayout bannerContainer = findViewById(R.id.layout_banner);
                    MaxAdView adView = new MaxAdView(AdConfig.maxBannerId, ActivityStep7.this);
                    // Phones get 50 dp and tablets 90 dp, converted by density: 90 dp at density
                    // 2.0 gives 180 px.
                    boolean isTablet = AppLovinSdkUtils.isTablet(getApplicationContext());
                    int heightDp = isTablet
                            ? 90
                            : 50;
                    int heightPx = AppLovinSdkUtils.dpToPx(getApplicationContext(), heightDp);
                    // The width wraps the content (-2 is WRAP_CONTENT) and the height is the fixed
                    // pixel value.
                    adView.setLayoutParams(new FrameLayout.LayoutParams(-2, heightPx));
                    adView.setBackgroundColor(Color.TRANSPARENT);
                    bannerContainer.addView(adView);
                    adView.loadAd();

                } else if (AdConfig.adNetwork == initialStep + 3) {
                    // A 320 by 50 Unity banner from the "Android_Banner" placement, with
                    // Step7BannerListener attached before loading.
                    UnityBannerSize unityBannerSize = new UnityBannerSize(320, 50);
                    BannerView bottomBanner = new BannerView(ActivityStep7.this, "Android_Banner", unityBannerSize);
                    bottomBanner.setListener(new Step7BannerListener(ActivityStep7.this));
                    bottomBanner.load();
                    ((LinearLayout) findViewById(R.id.layout_banner)).addView(bottomBanner);

                }
            }
        });


        // Assigned during onCreate, so the click runnable and the listener below always see a
        // non-null instance.
        interstitialAd = new MaxInterstitialAd(AdConfig.maxInterstitialId, this);
        interstitialAd.loadAd();


        // Hidden and display-failed both lead to ActivityStep4. A load failure retries loadAd at
        // once, and the remaining callbacks are empty.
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
