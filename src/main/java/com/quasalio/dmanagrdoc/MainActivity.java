/*
 * Runs the screen after home: an optional clickable native image, a banner for the network picked
 * by AdConfig.adNetworkType, and a next button whose clicks LoadingDialogClickListener handles. An
 * AppLovin interstitial is preloaded in onCreate. When that ad is hidden or fails to show, the
 * user goes on to ActivityStep1 through openStep1Activity, which also closes the loading dialog.
 */
package com.quasalio.dmanagrdoc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.MainBannerListener;
import app.ads.MainImageLoadCallback;
import app.ads.MainRateClickListener;
import app.ads.LoadingDialogClickListener;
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
import com.mopub.mobileads.MoPubView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class MainActivity extends AppCompatActivity {

    /**
     * Built non-cancelable in onCreate; nothing in this class shows it, and openStep1Activity
     * dismisses it if it is showing. It is public, so objects handed this activity can reach it.
     */
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public static final int ZERO = 0;
    public MaxInterstitialAd maxInterstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        loadingDialog = new Dialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);

        // When enabled, the image view is made visible before the download starts. Picasso passes
        // the result to MainImageLoadCallback, and tapping the image goes to
        // MainRateClickListener.
        if (AdConfig.showNativeImage){
            ImageView imageView = findViewById(R.id.image_view_native);
            imageView.setVisibility(View.VISIBLE);

            Picasso.get().load(AdConfig.nativeImageUrl).into(new MainImageLoadCallback(this, imageView));

            imageView.setOnClickListener(new MainRateClickListener(this));
        }

        int adNetworkType = AdConfig.adNetworkType;
        // Unlike HomeActivity, banners here are set up directly rather than after a MoPub
        // initialization callback.
        if (adNetworkType == 0) {
            BaseAdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(AdConfig.mainAdmobBannerId);
            AdRequest adRequest = new AdRequest.Builder().build();

            try {
                // A failed load is printed, and the banner view is still added.
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayout layout = findViewById(R.id.layout_banner);
            layout.addView(mAdView);
        }
        else if (adNetworkType == 1) {
            MoPubView adView = findViewById(R.id.adView);
            adView.setAdUnitId(AdConfig.mopubBannerId);
            adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            adView.loadAd();
        }
        else if (adNetworkType == 2) {
            LinearLayout bannerContainer = findViewById(R.id.layout_banner);
            MaxAdView adView = new MaxAdView(AdConfig.appLovinBannerId, this);

            boolean isTablet = AppLovinSdkUtils.isTablet(this.getApplicationContext());
            // 90 dp on tablets and 50 dp otherwise, in pixels for this screen.
            int heightPx = AppLovinSdkUtils.dpToPx(this.getApplicationContext(), isTablet ? 90 : 50);

            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, heightPx));
            adView.setBackgroundColor(Color.TRANSPARENT);

            bannerContainer.addView(adView);
            adView.loadAd();
        }
        else if (adNetworkType == 3) {
            BannerView bannerView;
            String placementId = "Android_Banner";
            UnityBannerSize dynamicSize = new UnityBannerSize(320, 50);
            bannerView = new BannerView(this, placementId, dynamicSize);
            bannerView.setListener(new MainBannerListener(this));
            bannerView.load();
            LinearLayout bannerLayout1 = findViewById(R.id.layout_banner);
            bannerLayout1.addView(bannerView);
        }

        findViewById(R.id.button_next).setOnClickListener(new LoadingDialogClickListener(this));

        maxInterstitial = new MaxInterstitialAd(AdConfig.appLovinInterstitialId, this);
        // Preloaded for every network type, separately from the banner branch above.
        maxInterstitial.loadAd();

        maxInterstitial.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {

            }


            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // A failed load retries at once, so loading repeats until an ad arrives.
                maxInterstitial.loadAd();

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                // Showing failed, so the user proceeds anyway.
                openStep1Activity();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Closing the ad moves the user on to ActivityStep1.
                openStep1Activity();
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }
        });
    }

    public final void openStep1Activity(){
        // Dismissed first so it does not stay over the next screen; this activity is not finished,
        // so back returns here.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        startActivity(new Intent(this, ActivityStep1.class));
    }
}
