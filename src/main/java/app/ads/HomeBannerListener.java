/*
 * Receives banner events from a Unity Ads banner view for the home screen. The load and failure
 * handlers only call toString on their arguments, and the click and leave handlers are empty, so
 * no state changes on any event.
 */
package app.ads;

import com.quasalio.dmanagrdoc.HomeActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class HomeBannerListener implements BannerView.IListener {

    public HomeBannerListener(final HomeActivity activity) {

    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        bannerView.toString();
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        bannerView.toString();
        errorInfo.toString();
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {

    }
}
