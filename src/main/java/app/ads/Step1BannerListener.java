/*
 * Receives Unity banner events for the step-one screen. The activity passed in is not stored, and
 * no event here changes the screen or starts navigation; click and leave-application events are
 * empty.
 */
package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep1;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class Step1BannerListener implements BannerView.IListener {
    public Step1BannerListener(ActivityStep1 act) {}

    @Override
    public void onBannerLoaded(BannerView banner) {
        banner.toString();
    }

    @Override
    public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo info) {
        banner.toString();
        info.toString();
    }

    @Override
    public void onBannerClick(BannerView banner) {}

    @Override
    public void onBannerLeftApplication(BannerView banner) {}
}
