/*
 * Runs the home screen: an optional promo pop-up, a banner for the network picked by
 * AdConfig.adNetworkType, and privacy, share, rate and start buttons. Start shows a non-cancelable
 * loading dialog, waits a random number of seconds, then tries an interstitial of the same network
 * type. That path ends in openMainActivity, called directly when no ad is ready or from an ad
 * callback. Banners for types 0 to 2 are placed only after MoPub initialization finishes, while
 * the Unity banner and the AppLovin interstitial preload start in onCreate itself. loadingDialog
 * and maxInterstitial are shared by onCreate, the start handler and the ad callbacks.
 */
package com.quasalio.dmanagrdoc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.HomeUnityAdsListener;
import app.ads.HomeInterstitialListener;
import app.ads.HomeLoadCallback;
import app.ads.HomeBannerListener;
import app.ads.HomeRateDialogClickListener;
import app.ads.HomePopUpButtonClickListener;
import app.ads.HomeDismissClickListener;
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

public class HomeActivity extends AppCompatActivity {

    /**
     * Built once in onCreate, shown by the start button and dismissed only in openMainActivity;
     * since it cannot be cancelled, the user waits on it until navigation happens.
     */
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public static final int ZERO = 0;
    /**
     * Created and preloaded in onCreate for every network type, but only shown by the start
     * handler when adNetworkType is 2.
     */
    public MaxInterstitialAd maxInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The pop-up does not depend on the ad network type and is shown before any banner is set
        // up; back closes it because it is cancelable.
        if (AdConfig.showPopUp){
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.pop_up_dialog);
            dialog.setCancelable(true);

            // The window background is cleared so only the layout's own drawing shows; getWindow
            // can return null, hence the check.
            if (dialog.getWindow()!= null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView textView = dialog.findViewById(R.id.text_view_title);
            ImageView imageView = dialog.findViewById(R.id.image_view_header);
            Button button = dialog.findViewById(R.id.button_pop_up);

            button.setText(AdConfig.popUpButtonText);
            textView.setText(AdConfig.popUpTitle);
            Picasso.get().load(AdConfig.popUpImageUrl).into(imageView, null);

            // The image, the button and the close icon each get their own listener, and each
            // listener is handed this activity and the dialog.
            imageView.setOnClickListener(new HomeRateDialogClickListener(this, dialog));
            button.setOnClickListener(new HomePopUpButtonClickListener(this, dialog));
            dialog.findViewById(R.id.image_view_close).setOnClickListener(new HomeDismissClickListener(this, dialog));

            dialog.show();
        }

        loadingDialog = new Dialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);

        // The Unity banner does not wait for MoPub initialization, so it is loaded and added here
        // at once rather than in the callback further down.
        if (AdConfig.adNetworkType == 3) {
            BannerView bannerView;
            String placementId = "Android_Banner";
            UnityBannerSize dynamicSize = new UnityBannerSize(320, 50);
            bannerView = new BannerView(this, placementId, dynamicSize);
            bannerView.setListener(new HomeBannerListener(this));
            bannerView.load();
            LinearLayout bannerLayout1 = findViewById(R.id.layout_banner);
            bannerLayout1.addView(bannerView);
        }

        findViewById(R.id.button_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))));
            }
        });

        findViewById(R.id.button_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();

                Handler handler = new Handler(Looper.getMainLooper());
                // The delay below picks whole seconds from delayBase to delayRange inclusive: with
                // delayBase 2 and delayRange 5, nextInt(4) returns 0 to 3, and adding 2 gives 2 to
                // 5 seconds, posted as 2000 to 5000 ms. delayRange must be at least delayBase,
                // because nextInt throws IllegalArgumentException for a bound of zero or less.
                Random random = new Random();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The network type is read when the runnable fires, not when the button is
                        // pressed. If it is none of 0 to 3, no branch runs and the loading dialog
                        // stays showing.
                        int adNetworkType = AdConfig.adNetworkType;
                        if (adNetworkType == 0) {
                            // The AdMob interstitial is only loaded now, after the delay; what
                            // happens once it loads or fails is up to HomeLoadCallback, which
                            // receives this activity.
                            InterstitialAd.load(HomeActivity.this,
                                    AdConfig.admobInterstitialId, new AdRequest.Builder().build(), new HomeLoadCallback(HomeActivity.this));
                        }
                        else if (adNetworkType == 1) {
                            loadingDialog.show();
                            // A new MoPub interstitial is made on each run, and its listener gets
                            // both this activity and the ad object.
                            MoPubInterstitial interstitialAd = new MoPubInterstitial(HomeActivity.this, AdConfig.mopubInterstitialId);
                            interstitialAd.setInterstitialAdListener(new HomeInterstitialListener(HomeActivity.this, interstitialAd));
                            interstitialAd.load();
                        }
                        else if (adNetworkType == 2) {
                            // This shows only an interstitial whose preload from onCreate has
                            // finished. Navigation then comes from onAdHidden or
                            // onAdDisplayFailed; with none ready, the user goes straight on.
                            if (maxInterstitial.isReady()) {
                                maxInterstitial.showAd();
                            } else {
                                openMainActivity();
                            }
                        }
                        else if (adNetworkType == 3) {
                            String placementId = "Android_Interstitial";
                            // Unity shows only a ready placement, and its listener is added after
                            // show. With no ready ad the user goes straight to MainActivity.
                            if (UnityAds.isReady(placementId)) {
                                UnityAds.show(HomeActivity.this, placementId);
                                UnityAds.addListener(new HomeUnityAdsListener(HomeActivity.this));
                            } else
                                openMainActivity();
                        }
                    }
                };
                // random delay in seconds between delayBase and delayRange
                handler.postDelayed(runnable, (random.nextInt(AdConfig.delayRange - AdConfig.delayBase + 1)
                        + AdConfig.delayBase) * 1000);
            }
        });

        // Shares the share_app_msg text followed by this package's Play Store link as plain text,
        // through the system chooser.
        findViewById(R.id.button_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Application");
                String shareMessage = getString(R.string.share_app_msg);
                shareMessage = shareMessage + "\nhttps://play.google.com/store/apps/details?id="
                        + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(intent, "Share text via"));
            }
        });

        findViewById(R.id.button_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });


        String mopubBannerId = AdConfig.mopubBannerId;

        // MoPub is initialized each time this screen is created, for any network type, using the
        // MoPub banner id. Banners for types 0 to 2 are placed only when this initialization
        // reports it has finished.
        SdkConfiguration sdkConfig = new SdkConfiguration.Builder(mopubBannerId).build();
        MoPub.initializeSdk(this, sdkConfig, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                int adNetworkType = AdConfig.adNetworkType;
                if (adNetworkType == 0) {
                    BaseAdView adView = new AdView(HomeActivity.this);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(AdConfig.homeAdmobBannerId);
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // A load exception is printed and swallowed, and the AdView is still added to
                    // the layout below.
                    try {
                        adView.loadAd(adRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LinearLayout bannerLayout = findViewById(R.id.layout_banner);
                    bannerLayout.addView(adView);
                }
                else if (adNetworkType == 1) {
                    // Unlike the other networks, MoPub uses a view already present in the layout
                    // rather than one added at run time.
                    MoPubView adView = findViewById(R.id.adView);
                    adView.setAdUnitId(AdConfig.mopubBannerId);
                    adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
                    adView.loadAd();
                }
                else if (adNetworkType == 2) {
                    LinearLayout bannerContainer = findViewById(R.id.layout_banner);
                    MaxAdView adView = new MaxAdView(AdConfig.appLovinBannerId, HomeActivity.this);

                    boolean isTablet = AppLovinSdkUtils.isTablet(HomeActivity.this.getApplicationContext());
                    // Banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels
                    // for this screen; the width wraps the content.
                    int heightPx = AppLovinSdkUtils.dpToPx(HomeActivity.this.getApplicationContext(), isTablet ? 90 : 50);

                    adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, heightPx));
                    adView.setBackgroundColor(Color.TRANSPARENT);

                    bannerContainer.addView(adView);
                    adView.loadAd();
                }
            }
        });

        // Preloading here lets the start handler check isReady right after the delay, without
        // waiting for a load.
        maxInterstitial = new MaxInterstitialAd(AdConfig.appLovinInterstitialId, this);
        maxInterstitial.loadAd();

        maxInterstitial.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // Each failed load starts another load at once, so an ad keeps being requested
                // until one arrives.
                maxInterstitial.loadAd();

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                // If showing fails, the user still moves on, so the loading dialog does not stay
                // up.
                openMainActivity();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
               // Closing the ad is the normal route from the start button to MainActivity when the
               // type is 2.
               openMainActivity();
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }
        });
    }

    public final void openMainActivity() {
        // The dialog is dismissed before MainActivity starts; this activity is not finished, so
        // back returns here.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();

        startActivity(new Intent(this, MainActivity.class));
    }
}
