/*
 * Follows the app from launch the way a user would. It resolves the launcher intent from the
 * package manager and builds the activity it names, then waits for the intent that activity starts
 * and builds that one too. Both screens are driven by whatever the manifest and the splash choose.
 * For each screen, it prints the visible texts by walking the view tree depth-first, plus those of
 * the latest dialog while it is still showing.
 */
package com.quasalio.dmanagrdoc;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdConfig;

import configserver.ConfigServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (mvn test -Dtest=StartApp): launches the manifest's launcher activity against the
 * config server stand-in and prints each screen reached, with the texts it shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start();
        try {
            AdConfig.configUrl = server.url("/config.json");
            Context context = RuntimeEnvironment.getApplication();
            // Needs the manifest to declare a launcher activity for this package; otherwise no
            // launch intent is returned and launch cannot name a class.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = launch(launch);
            print(splash, null);

            Intent next = awaitNext(splash);
            assertNotNull("The splash opened nothing", next);
            Activity home = launch(next);
            // latestDialog is the last dialog created, such as home's pop-up; print shows it only
            // while it is still showing.
            print(home, latestDialog());
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must carry an explicit component; asSubclass throws ClassCastException if the
        // named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed on so the activity's getIntent sees the extras the previous screen
        // set.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(Activity activity, Dialog dialog) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // Starting at android.R.id.content skips the window decoration; the dialog is walked from
        // its whole decor view instead.
        printTexts(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  pop-up:");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void printTexts(View view, String indent) {
        // A hidden or gone view ends the walk for its whole subtree, so no text inside it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are printed too, since Button extends TextView; views with empty text are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children get the same indent as their parent, so the output is a flat list rather
            // than nested.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
