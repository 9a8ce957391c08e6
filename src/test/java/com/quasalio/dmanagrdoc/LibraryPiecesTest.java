/*
 * Exercises library-side pieces outside any screen: SignalsCollector gathering per-placement query
 * strings into a SignalsStorage, AnimatorUtils over two f_2 drawables, ParentWidthPreDrawListener
 * sizing a container, and ViewSelectRunnable. The shared handler writes whatever it receives into
 * a one-element array, either the signals or "failed: " plus the error. A test can then tell both
 * whether the collector reported and what it reported.
 */
package com.quasalio.dmanagrdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ads.util.AnimatorUtils;
import app.ads.view.ParentWidthPreDrawListener;
import app.ads.view.ViewSelectRunnable;

import c.d.a.a.a.c.f_2;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.unity3d.scar.adapter.v2000.signals.SignalsCollector;
import com.unity3d.scar.adapter.v2000.signals.SignalsStorage;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LibraryPiecesTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stays null until the handler is called, so null means no callback has come yet.
     */
    private final String[] collected = new String[1];
    private final SignalsHandler handler = new SignalsHandler() {
        @Override
        public void onSignalsCollected(String signals) {
            collected[0] = signals;
        }

        @Override
        public void onSignalsCollectionFailed(String error) {
            collected[0] = "failed: " + error;
        }
    };

    @Test
    public void signalsMapEachPlacementToItsQueryString() throws Exception {
        SignalsStorage store = new SignalsStorage();
        new SignalsCollector(store).getSCARSignals(context, new String[] {"inter"}, new String[] {"reward"},
                handler);
        // The handler is not called during getSCARSignals itself; the result arrives only once the
        // main looper runs.
        assertNull(collected[0]);

        idle(0);
        // The result is a JSON object keyed by placement name, with one entry per placement across
        // both arrays, here two.
        JSONObject signals = new JSONObject(collected[0]);
        assertEquals(2, signals.length());
        // Each emitted string must equal the query kept in the store for that placement, so store
        // and callback agree.
        assertEquals(store.placementQueryInfoMap.get("inter").queryInfo.getQuery(), signals.getString("inter"));
        assertEquals(store.placementQueryInfoMap.get("reward").queryInfo.getQuery(), signals.getString("reward"));
        // The first array's placements get interstitial queries and the second's get rewarded
        // ones, as the prefixes show.
        assertTrue(signals.getString("inter").startsWith("interstitial"));
        assertTrue(signals.getString("reward").startsWith("rewarded"));
    }

    @Test
    public void noPlacementsGiveAnEmptyString() {
        new SignalsCollector(new SignalsStorage()).getSCARSignals(context, new String[0], new String[0], handler);
        // With no placements the handler gets an empty string at once, without idling the looper,
        // rather than an empty JSON object.
        assertEquals("", collected[0]);
    }

    @Test
    public void animatorUtilsStartTellAndStopEverySprite() {
        f_2 first = new f_2();
        f_2 second = new f_2();
        // anyRunning reports whether any of the given drawables is running; both are stopped when
        // new.
        assertFalse(AnimatorUtils.anyRunning(first, second));

        AnimatorUtils.startAll(first, second);
        assertTrue(first.isRunning());
        assertTrue(second.isRunning());
        assertTrue(AnimatorUtils.anyRunning(first, second));

        AnimatorUtils.stopAll(first, second);
        assertFalse(AnimatorUtils.anyRunning(first, second));
    }

    @Test
    public void preDrawListenerSetsTheContainerHeightToTheParentWidthOnce() {
        LinearLayout parent = new LinearLayout(context);
        FrameLayout container = new FrameLayout(context);
        parent.addView(container, new LinearLayout.LayoutParams(100, 50));
        MaxNativeAdView adView = new MaxNativeAdView(context);
        container.addView(adView);
        // Laying the parent out at 480 wide gives the listener a width of 480 to copy into the
        // container's height, replacing the 50 set above.
        parent.layout(0, 0, 480, 800);
        adView.getViewTreeObserver().addOnPreDrawListener(new ParentWidthPreDrawListener(adView, container));

        adView.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(480, container.getLayoutParams().height);

        // After the first pre-draw the height stays at 480 even though the parent narrows to 320.
        parent.layout(0, 0, 320, 800);
        adView.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(480, container.getLayoutParams().height);
    }

    @Test
    public void viewSelectRunnableSelectsTheAdView() {
        MaxNativeAdView adView = new MaxNativeAdView(context);
        // run is called directly rather than posted, so the selection can be checked at once.
        new ViewSelectRunnable(adView).run();
        assertTrue(adView.isSelected());
    }
}
