/*
 * Receives Unity banner events for the step-seven screen. The activity passed in is not stored,
 * and no event here changes the screen or starts navigation; click and leave-application events
 * are empty.
 */
package app.ads;

import com.quasalio.dmanagrdoc.ActivityStep7;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class Step7BannerListener implements BannerView.IListener {
    public Step7BannerListener(ActivityStep7 act) {}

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
