/*
 * Shows the first step screen: one banner from the ad network chosen by AdConfig.adNetwork, a
 * rate-app dialog, the step-one text and an optional clickable image, then waits for the Next
 * button. A click shows a loading dialog and, after a random delay, starts that network's
 * interstitial. openNextStep dismisses the loading dialog and opens ActivityStep2. For AppLovin
 * MAX, onCreate loads the interstitial into a field that the delayed task reads, and its listener
 * moves on when the ad is hidden or fails to show. The AdMob, MoPub and Unity paths hand this
 * activity to helper listeners from app.ads.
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.DialogDismissListener;
import app.ads.ShareRatingListener;
import app.ads.Step1BannerListener;
import app.ads.Step1ImageTarget;
import app.ads.Step1InterstitialListener;
import app.ads.Step1LoadCallback;
import app.ads.Step1UnityAdsListener;
import app.ads.Step1WebsiteClickListener;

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

public class ActivityStep1 extends AppCompatActivity {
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
        setContentView(R.layout.activity_step1);

        loadingDialog = new Dialog(this);
        // Not cancelable, so the back key cannot close it while the delay runs and the ad loads;
        // openNextStep is what dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);

        // Ad network: 0 = AdMob, 1 = MoPub, 2 = AppLovin MAX, 3 = Unity Ads
        if (AdConfig.adNetwork == 0) {
            // The AdMob banner is built in code with the standard banner size and this step's own
            // unit id, then added to the layout_banner container.
            BaseAdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(AdConfig.admobBannerIdStep1);
            AdRequest adRequest = new AdRequest.Builder().build();
            if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                mAdView.loadAd(adRequest);
            }
            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            bannerContainer.addView(mAdView);
        } else if (AdConfig.adNetwork == 1) {
            // MoPub uses a banner view that already sits in the layout instead of one added to
            // layout_banner, and takes the shared MoPub unit id.
            MoPubView adView = findViewById(R.id.adView);
            adView.setAdUnitId(AdConfig.mopubBannerId);
            adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            adView.loadAd();
        } else if (AdConfig.adNetwork == 2) {
            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            MaxAdView banner = new MaxAdView(AdConfig.maxBannerId, this);
            boolean isTablet = AppLovinSdkUtils.isTablet(getApplicationContext());
            // The height is 90 dp on tablets and 50 dp otherwise, converted to pixels: on a phone
            // with density 2, 50 dp becomes 100 px. The width wraps content.
            int height = AppLovinSdkUtils.dpToPx(getApplicationContext(), isTablet ? 90 : 50);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height);
            banner.setLayoutParams(layoutParams);
            banner.setBackgroundColor(Color.TRANSPARENT);
            bannerContainer.addView(banner);
            banner.loadAd();
        } else if (AdConfig.adNetwork == 3) {
            // The Unity banner has a fixed size of 320 by 50 for the Android_Banner placement, and
            // Step1BannerListener receives this activity to handle its events.
            UnityBannerSize unityBannerSize = new UnityBannerSize(320, 50);
            final BannerView bannerView = new BannerView(this, "Android_Banner", unityBannerSize);
            bannerView.setListener(new Step1BannerListener(this));
            bannerView.load();
            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            bannerContainer.addView(bannerView);
        }

        // The rate-app dialog opens on every creation of this activity. It is cancelable, the
        // later text closes it, and a rating change goes to ShareRatingListener together with the
        // dialog.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rate_app_dialog);
        dialog.setCancelable(true);
        dialog.show();
        TextView dismissTextView = dialog.findViewById(R.id.text_view_later);
        dismissTextView.setOnClickListener(new DialogDismissListener(dialog));
        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar_simple);
        ratingBar.setOnRatingBarChangeListener(new ShareRatingListener(this, dialog));


        TextView infoTextView = findViewById(R.id.text_view_1);
        infoTextView.setText(AdConfig.textStep1);

        // The image stays hidden unless the config enables it. Picasso loads nativeImageUrl into
        // Step1ImageTarget, which holds the view, and a tap goes to Step1WebsiteClickListener.
        if (AdConfig.showNativeImage) {
            ImageView imageView = findViewById(R.id.image_view_native);
            imageView.setVisibility(View.VISIBLE);
            Picasso.get().load(AdConfig.nativeImageUrl).into(new Step1ImageTarget(this, imageView));
            imageView.setOnClickListener(new Step1WebsiteClickListener(this));
        }

        findViewById(R.id.button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.show();
                // Each tap makes its own main-looper Handler and schedules its own task. The delay
                // works like this: with minDelay 2 and maxDelay 5, nextInt(4) gives 0 to 3, adding
                // 2 gives 2 to 5 seconds, so 2000 to 5000 ms. maxDelay must not be below minDelay,
                // or nextInt throws IllegalArgumentException.
                Handler handler = new Handler(Looper.getMainLooper());
                // Show the interstitial after a random number of seconds between the configured minimum and maximum.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AdConfig.adNetwork == 0) {
                            // AdMob and MoPub load a fresh interstitial only now, after the delay,
                            // and leave the rest to their app.ads callbacks, which receive this
                            // activity; this task itself does not call openNextStep for them.
                            InterstitialAd.load(ActivityStep1.this, AdConfig.admobInterstitialIdStep1, new AdRequest.Builder().build(), new Step1LoadCallback(ActivityStep1.this));
                        } else if (AdConfig.adNetwork == 1) {
                            MoPubInterstitial interstitial = new MoPubInterstitial(ActivityStep1.this, AdConfig.mopubInterstitialId);
                            interstitial.setInterstitialAdListener(new Step1InterstitialListener(ActivityStep1.this, interstitial));
                            interstitial.load();
                        } else if (AdConfig.adNetwork == 2) {
                            // Relies on the interstitial created at the end of onCreate. If it is
                            // not ready, the ad is skipped and the user goes straight on.
                            if (interstitialAd.isReady()) {
                                interstitialAd.showAd();
                            } else {
                                openNextStep();
                            }
                        } else if (AdConfig.adNetwork == 3) {
                            loadingDialog.show();
                            // Unity shows the ad only if its placement is already ready; otherwise
                            // it moves on at once.
                            if (UnityAds.isReady("Android_Interstitial")) {
                                UnityAds.show(ActivityStep1.this, "Android_Interstitial");
                                UnityAds.addListener(new Step1UnityAdsListener(ActivityStep1.this));
                            } else {
                                openNextStep();
                            }
                        }
                    }
                }, (new Random().nextInt(AdConfig.maxDelay - AdConfig.minDelay + 1) + AdConfig.minDelay) * 1000);
            }
        });

        // Set after the click listener is attached. A click runs on the main thread only after
        // onCreate returns, so the field is already set when the delayed task reads it.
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
                // Both closing the ad and a failed display lead to openNextStep, so the loading
                // dialog is dismissed either way.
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
     * Dismisses the loading dialog only when it is showing. It then opens ActivityStep2 without
     * finishing this activity, so pressing back returns here.
     */
    public final void openNextStep() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, ActivityStep2.class);
        startActivity(intent);
    }
}
