/*
 * Shows the second step screen the same way as the first, with one banner from the network chosen
 * by AdConfig.adNetwork, the step-two text and an optional clickable image, but no rate dialog.
 * The Next button shows a loading dialog, waits a random number of seconds and then starts that
 * network's interstitial. openNextStep dismisses the loading dialog and opens ActivityStep3. For
 * AppLovin MAX, onCreate loads the interstitial into a field that the delayed task reads, and its
 * listener moves on when the ad is hidden or fails to show.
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
import app.ads.Step2BannerListener;
import app.ads.Step2ImageTarget;
import app.ads.Step2InterstitialListener;
import app.ads.Step2UnityAdsListener;
import app.ads.Step2WebsiteClickListener;
import app.ads.StepTwoLoadCallback;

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

public class ActivityStep2 extends AppCompatActivity {
    public Dialog loadingDialog;
    /**
     * Loaded in onCreate whatever network is configured, but only the adNetwork 2 branch of the
     * delayed task reads it.
     */
    public MaxInterstitialAd interstitialAd;
    public InterstitialAd admobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step2);

        loadingDialog = new Dialog(this);
        // Not cancelable, so the back key cannot close it during the wait; it closes only through
        // openNextStep.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);

        // Ad network: 0 = AdMob, 1 = MoPub, 2 = AppLovin MAX, 3 = Unity Ads
        if (AdConfig.adNetwork == 0) {
            // Built in code with the standard banner size and the step-two AdMob unit id, then
            // added to layout_banner.
            BaseAdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(AdConfig.admobBannerIdStep2);

            AdRequest adRequest = new AdRequest.Builder().build();

            if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                mAdView.loadAd(adRequest);
            }

            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            bannerContainer.addView(mAdView);
        } else if (AdConfig.adNetwork == 1) {
            // MoPub uses the banner view declared in the layout, not one added to layout_banner,
            // and shares its unit id with step one.
            MoPubView adView = findViewById(R.id.adView);
            adView.setAdUnitId(AdConfig.mopubBannerId);
            adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            adView.loadAd();
        } else if (AdConfig.adNetwork == 2) {
            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            MaxAdView banner = new MaxAdView(AdConfig.maxBannerId, this);

            boolean isTablet = AppLovinSdkUtils.isTablet(getApplicationContext());
            // The banner is 90 dp tall on tablets and 50 dp otherwise, converted to pixels: a
            // tablet with density 2 gets 180 px.
            int height = AppLovinSdkUtils.dpToPx(getApplicationContext(), isTablet ? 90 : 50);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height);
            banner.setLayoutParams(layoutParams);

            banner.setBackgroundColor(Color.TRANSPARENT);
            bannerContainer.addView(banner);
            banner.loadAd();
        } else if (AdConfig.adNetwork == 3) {
            // The Unity banner has a fixed size of 320 by 50 for the Android_Banner placement, and
            // Step2BannerListener receives this activity.
            UnityBannerSize unityBannerSize = new UnityBannerSize(320, 50);
            final BannerView bannerView = new BannerView(this, "Android_Banner", unityBannerSize);
            bannerView.setListener(new Step2BannerListener(this));
            bannerView.load();
            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            bannerContainer.addView(bannerView);
        }

        TextView infoTextView = findViewById(R.id.text_view_1);
        infoTextView.setText(AdConfig.textStep2);

        // Hidden unless the config enables it. Picasso loads nativeImageUrl into Step2ImageTarget,
        // and a tap goes to Step2WebsiteClickListener.
        if (AdConfig.showNativeImage) {
            ImageView imageView = findViewById(R.id.image_view_native);
            imageView.setVisibility(View.VISIBLE);
            Picasso.get().load(AdConfig.nativeImageUrl).into(new Step2ImageTarget(this, imageView));
            imageView.setOnClickListener(new Step2WebsiteClickListener(this));
        }

        findViewById(R.id.button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.show();
                // The delay works like this: with minDelay 3 and maxDelay 3, nextInt(1) is always
                // 0, so every click waits exactly 3000 ms. A maxDelay below minDelay makes nextInt
                // throw IllegalArgumentException.
                Handler handler = new Handler(Looper.getMainLooper());
                // Show the interstitial after a random number of seconds between the configured minimum and maximum.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AdConfig.adNetwork == 0) {
                            // The interstitial is loaded only after the delay, and
                            // StepTwoLoadCallback receives the activity. The early returns here
                            // keep exactly one network branch running, the same effect as an
                            // else-if chain.
                            InterstitialAd.load(ActivityStep2.this, AdConfig.admobInterstitialIdStep2, new AdRequest.Builder().build(), new StepTwoLoadCallback(ActivityStep2.this));
                            return;
                        }

                        if (AdConfig.adNetwork == 1) {
                            // A new MoPub interstitial is made on each click, and
                            // Step2InterstitialListener receives both the activity and that
                            // interstitial.
                            MoPubInterstitial interstitial = new MoPubInterstitial(ActivityStep2.this, AdConfig.mopubInterstitialId);
                            interstitial.setInterstitialAdListener(new Step2InterstitialListener(ActivityStep2.this, interstitial));
                            interstitial.load();
                            return;
                        }

                        if (AdConfig.adNetwork == 2) {
                            // Relies on the interstitial created at the end of onCreate. If it is
                            // not ready, the ad is skipped and the user goes straight on.
                            if (interstitialAd.isReady()) {
                                interstitialAd.showAd();
                            } else {
                                openNextStep();
                            }
                            return;
                        }

                        if (AdConfig.adNetwork == 3) {
                            loadingDialog.show();
                            // Unity shows the ad only if its placement is already ready; otherwise
                            // the user moves on at once.
                            if (UnityAds.isReady("Android_Interstitial")) {
                                UnityAds.show(ActivityStep2.this, "Android_Interstitial");
                                UnityAds.addListener(new Step2UnityAdsListener(ActivityStep2.this));
                            } else {
                                openNextStep();
                            }
                        }
                    }
                }, (new Random().nextInt(AdConfig.maxDelay - AdConfig.minDelay + 1) + AdConfig.minDelay) * 1000);
            }
        });

        // Set after the click listener is attached. The delayed task can run only after onCreate
        // returns, so it never sees this field unset.
        interstitialAd = new MaxInterstitialAd(AdConfig.maxInterstitialId, this);
        interstitialAd.loadAd();
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Each failed load starts another one straight away.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Both closing the ad and a failed display call openNextStep, so the loading
                // dialog is dismissed in either case.
                openNextStep();
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                openNextStep();
            }
        });

    }

    /**
     * Dismisses the loading dialog only when it is showing. It then opens ActivityStep3 without
     * finishing this activity, which stays in the back stack.
     */
    public final void openNextStep() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, ActivityStep3.class);
        startActivity(intent);
    }
}
