/*
 * Makes the container's height equal to its parent's width on the first pre-draw pass; for
 * example, a parent 1080 pixels wide gives a container 1080 pixels tall.
 */
package app.ads.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * This class provides an OnPreDrawListener which sets the container height to its parent's width.
 */
public class ParentWidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MaxNativeAdView adView;
    public final ViewGroup       container;

    public ParentWidthPreDrawListener(final MaxNativeAdView view, final ViewGroup cont) {
        adView = view;
        container = cont;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself from the ad view's observer makes this run only once. The container must
        // sit in a LinearLayout, or the cast below throws.
        adView.getViewTreeObserver().removeOnPreDrawListener(this);

        LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) container.getLayoutParams();
        rlp.height = ( (View) container.getParent() ).getWidth();
        container.setLayoutParams(rlp);

        return true;
    }
}
