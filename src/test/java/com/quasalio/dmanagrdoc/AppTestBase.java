/*
 * Gives every test the same starting state. A static block records the value of each public field
 * of AdConfig once, when this class loads. Before each test, a @Before method writes those values
 * back and points the config and image URLs at a closed local port. It also marks the Unity SDK as
 * not initialized with no listeners, and registers Picasso's content provider. Subclasses then use
 * the static helpers: open builds an activity through full setup, idle and awaitNext advance the
 * main looper, next reads the started intent, and latestDialog and loadingDialog reach dialogs.
 */
package com.quasalio.dmanagrdoc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdConfig;

import com.squareup.picasso.PicassoProvider;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared setup: AdConfig's defaults and a Unity SDK not yet initialized before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Filled once when this class first loads, before any of its tests run, so it holds the values
     * AdConfig starts with; keyed by Field so each restore writes back into that exact field.
     */
    private static final Map<Field, Object> DEFAULTS = new HashMap<>();

    static {
        try {
            // Only public fields are captured and restored; a private field of AdConfig keeps
            // whatever an earlier test left in it.
            for (Field field : AdConfig.class.getFields()) DEFAULTS.put(field, field.get(null));
        } catch (IllegalAccessException e) {
            // Turned into an error so a failed snapshot stops the class from loading rather than
            // leaving the defaults partly recorded.
            throw new AssertionError(e);
        }
    }

    @Before
    public void resetState() throws Exception {
        // The restore runs before the URL overrides below, so those overrides replace the recorded
        // URLs on every test.
        for (Map.Entry<Field, Object> entry : DEFAULTS.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
        // No test reaches outside this machine: a closed port on it answers at once.
        AdConfig.configUrl = "http://localhost:9/config.json";
        AdConfig.nativeImageUrl = "http://localhost:9/native.png";
        AdConfig.popUpImageUrl = "http://localhost:9/pop_up.png";
        // Clearing the flag makes each test's screen go through SDK initialization again as on a
        // fresh start; the field is private, so it is set by reflection.
        unityField("initialized").setBoolean(null, false);
        clearUnityListeners();
        // Android creates the manifest's content providers before the app starts; Robolectric
        // does not, and Picasso takes its context from its provider (authority from the manifest).
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** A private static field of the Unity SDK, such as what it was initialized with. */
    static Field unityField(String name) throws Exception {
        // getDeclaredField looks only at UnityAds itself, not its superclasses, and a field under
        // another name throws NoSuchFieldException.
        Field field = UnityAds.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The Unity SDK tells every listener not yet removed; a test screen hears only its own. */
    static void clearUnityListeners() throws Exception {
        ((List<?>) unityField("listeners").get(null)).clear();
    }

    /**
     * setup runs create, start, resume and makes the activity visible, so any dialog it shows
     * during start-up already exists when this returns.
     */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Runs what the main looper has due within the given seconds. */
    static void idle(double seconds) {
        // Example: 0.25 seconds rounds to 250 ms, while 0 runs only the tasks already due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    static Intent next(Activity activity) {
        // Each call removes the intent it returns, so a second call gives the next one or null,
        // and null means nothing was started since the last read.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Dialog latestDialog() {
        // Robolectric resets this between tests, so null in a fresh test means no dialog was
        // created in it.
        return ShadowDialog.getLatestDialog();
    }

    static Dialog loadingDialog(Activity activity) throws Exception {
        // getField needs a public field named loadingDialog on the activity's class or a
        // superclass; otherwise it throws NoSuchFieldException.
        return (Dialog) activity.getClass().getField("loadingDialog").get(activity);
    }

    /** Runs the main looper until the activity starts another, which real threads may bring. */
    static Intent awaitNext(Activity activity) throws InterruptedException {
        // At most 200 rounds with a 50 ms sleep each, about 10 seconds, then null; every round
        // runs all due main-looper tasks so results posted from background threads get delivered.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = next(activity);
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        return null;
    }
}
