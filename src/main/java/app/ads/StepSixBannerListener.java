/*
 * Receives banner events from a Unity Ads banner view for step six. The load and failure handlers
 * only call toString on their arguments, and the click and leave handlers are empty, so no state
 * changes on any event.
 */
package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep6;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class StepSixBannerListener implements BannerView.IListener {

    public StepSixBannerListener(final ActivityStep6 activity) {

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
