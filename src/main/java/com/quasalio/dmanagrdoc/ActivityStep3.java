/*
 * Runs the third guide screen, which shows a banner from the ad network that AdConfig.adNetwork
 * selects, the configured text, an optional remote image and a next button. Pressing next shows a
 * loading dialog and, after a delay computed through OutlineSupport, runs that network's
 * interstitial path on the main thread. A MAX interstitial that has closed or failed to display,
 * or a MAX or Unity ad that is not ready, leads to dismissLoadingAndGoNext, which opens
 * ActivityStep6. The MAX interstitial is created and preloaded in onCreate whatever network is
 * selected, so it may already be ready when the network-2 branch runs.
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
import app.ads.StepThreeAdsListener;
import app.ads.StepThreeBannerListener;
import app.ads.StepThreeImageLoadCallback;
import app.ads.StepThreeInterstitialListener;
import app.ads.StepThreeLoadCallback;
import app.ads.StepThreeRateClickListener;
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

public class ActivityStep3 extends AppCompatActivity {
    /**
     * Base for the adNetwork codes. 0 takes the AdMob branch, +1 MoPub, +2 AppLovin MAX, +3
     * Unity Ads; other values add no banner.
     */
    public static final int initialStep = 0;

    /**
     * Built in onCreate and shown on each next click. setCancelable(false) stops the back key from
     * closing it, so it stays up until dismissLoadingAndGoNext or other code dismisses it.
     */
    public Dialog loadingDialog;
    public InterstitialAd interstitialLoader;
    /**
     * MAX interstitial preloaded in onCreate. The network-2 branch shows it only if isReady() is
     * true when the delayed runnable fires, and the listener below starts a new load after each
     * load failure.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Dismisses the dialog only when it is showing, so calling this again after a dismissal does
     * not touch it, then starts ActivityStep6. This activity is not finished, so it stays on the
     * back stack under the next step.
     */
    public final void dismissLoadingAndGoNext() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        startActivity(new Intent(this, ActivityStep6.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // none of these views.
        setContentView(R.layout.activity_step3);

        loadingDialog = new Dialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);


        // Banner for the configured ad network
        if (AdConfig.adNetwork == initialStep) {
            // The AdMob banner is built in code and appended to layout_banner, unlike the MoPub
            // branch, which configures a view already in the layout.
            BaseAdView bannerView = new AdView(this);
            bannerView.setAdSize(AdSize.BANNER);
            bannerView.setAdUnitId(AdConfig.bannerIdStep3);
            AdRequest adRequest = new AdRequest.Builder().build();
            if (bannerView.getAdSize() != null
                    || bannerView.getAdUnitId() != null) {
                bannerView.loadAd(adRequest);
            }
            ((LinearLayout) findViewById(R.id.layout_banner)).addView(bannerView);

        } else if (AdConfig.adNetwork == initialStep + 1) {
            // MoPub reuses the adView declared in the layout, so nothing is added to
            // layout_banner. HEIGHT_50 requests the 50-high banner size.
            MoPubView adView = findViewById(R.id.adView);
            adView.setAdUnitId(AdConfig.mopubBannerId);
            adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            adView.loadAd();

        } else if (AdConfig.adNetwork == initialStep + 2) {
            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            MaxAdView adView = new MaxAdView(AdConfig.maxBannerId, this);
            // Tablets get a 90 dp banner and phones 50 dp. dpToPx scales by screen density, so on
            // a phone at density 2.0 the height becomes 100 px.
            boolean isTablet = AppLovinSdkUtils.isTablet(getApplicationContext());
            int heightDp = isTablet
                    ? 90
                    : 50;
            int heightPx = AppLovinSdkUtils.dpToPx(getApplicationContext(), heightDp);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the width wraps the ad while the
            // height stays fixed at the computed pixels.
            adView.setLayoutParams(new FrameLayout.LayoutParams(-2, heightPx));
            adView.setBackgroundColor(Color.TRANSPARENT);
            bannerContainer.addView(adView);
            adView.loadAd();

        } else if (AdConfig.adNetwork == initialStep + 3) {
            // The Unity banner is fixed at 320 by 50 and loads from the "Android_Banner"
            // placement. StepThreeBannerListener, built with this activity, receives its events.
            UnityBannerSize unityBannerSize = new UnityBannerSize(320, 50);
            BannerView bottomBanner = new BannerView(this, "Android_Banner", unityBannerSize);
            bottomBanner.setListener(new StepThreeBannerListener(this));
            bottomBanner.load();
            ((LinearLayout) findViewById(R.id.layout_banner)).addView(bottomBanner);

        }

        ((TextView) findViewById(R.id.text_view_1)).setText(AdConfig.textStep3);

        // When enabled, the image view is made visible, Picasso loads nativeImageUrl into it
        // through StepThreeImageLoadCallback, and a tap goes to StepThreeRateClickListener.
        if (AdConfig.showNativeImage) {
            ImageView nativeAdImage = findViewById(R.id.image_view_native);
            nativeAdImage.setVisibility(View.VISIBLE);
            Picasso.get().load(AdConfig.nativeImageUrl).into(new StepThreeImageLoadCallback(this, nativeAdImage));
            nativeAdImage.setOnClickListener(new StepThreeRateClickListener(this));
        }

        findViewById(R.id.button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog appears at once and stays up through the whole delay, before any ad
                // code runs.
                loadingDialog.show();
                // The handler is bound to the main looper, so run() executes on the UI thread,
                // where the dialog and the activity are touched.
                Handler handler = new Handler(Looper.getMainLooper());
                // Shows an interstitial of the configured ad network after a random delay
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        // Network 0 builds a new interstitial request per click;
                        // StepThreeLoadCallback receives the outcome.
                        if (AdConfig.adNetwork == initialStep) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(
                                    ActivityStep3.this,
                                    AdConfig.interstitialIdStep3,
                                    adRequest,
                                    new StepThreeLoadCallback(ActivityStep3.this));
                        } else if (AdConfig.adNetwork == initialStep + 1) {
                            // Each click creates a new MoPubInterstitial. Its listener receives
                            // both the activity and this instance.
                            final MoPubInterstitial mInterstitial = new MoPubInterstitial(
                                    ActivityStep3.this, AdConfig.mopubInterstitialId);
                            mInterstitial.setInterstitialAdListener(
                                    new StepThreeInterstitialListener(ActivityStep3.this, mInterstitial));
                            mInterstitial.load();
                        } else if (AdConfig.adNetwork == initialStep + 2) {
                            // Depends on the preload started in onCreate. If the ad is not ready
                            // yet, the user moves on without an ad instead of waiting for it.
                            if (interstitialAd.isReady()) {
                                interstitialAd.showAd();
                            } else {
                                dismissLoadingAndGoNext();
                            }
                        } else if (AdConfig.adNetwork == initialStep + 3) {
                                loadingDialog.show();
                                // Shows an ad only when the "Android_Interstitial" placement
                                // reports ready. Otherwise the flow goes straight to the next
                                // step.
                                if (UnityAds.isReady("Android_Interstitial")) {
                                    UnityAds.show(ActivityStep3.this, "Android_Interstitial");
                                    UnityAds.addListener(new StepThreeAdsListener(ActivityStep3.this));
                                } else {
                                    dismissLoadingAndGoNext();
                                }
                        }
                    }
                };
                // pickDelay receives delayMin, delayMax, 1 and a fresh Random. Its result,
                // together with delayMin and 1000, goes to delayMillis, and postDelayed reads that
                // value as milliseconds.
                int adDelayTime = OutlineSupport.pickDelay(AdConfig.delayMin,
                        AdConfig.delayMax, 1, new Random());
                handler.postDelayed(r, OutlineSupport.delayMillis(AdConfig.delayMin,
                        adDelayTime, 1000));
            }
        });

        // Assigned in onCreate after the click listener is registered. Clicks are handled only
        // after onCreate returns, so the runnable always finds this field set.
        interstitialAd = new MaxInterstitialAd(AdConfig.maxInterstitialId, this);
        interstitialAd.loadAd();


        // Only three callbacks act. Hidden and display-failed both move on to ActivityStep6, and a
        // load failure calls loadAd again at once, so each failure starts another attempt.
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
