/*
 * Checks HomeActivity's screen: the optional pop-up built from AdConfig, its header image loaded
 * over HTTP from a local ConfigServer, and the intents its privacy, share and rate buttons start.
 * Each case sets AdConfig fields before opening the activity, because the pop-up is already
 * showing right after setup. It then clicks views and reads the started intent through next, which
 * consumes it, so every check sees only the intent from the click just made.
 */
package com.quasalio.dmanagrdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdConfig;

import configserver.ConfigServer;

import org.junit.Test;

public class HomeActivityTest extends AppTestBase {

    /**
     * The one-element array hands the newly opened activity back to the caller along with the
     * returned dialog; every call opens a new HomeActivity, and latestDialog then gives that
     * activity's pop-up.
     */
    private Dialog openPopUp(HomeActivity[] home) {
        AdConfig.showPopUp = true;
        AdConfig.popUpTitle = "Title from config";
        AdConfig.popUpButtonText = "Button from config";
        AdConfig.rateUrl = "https://rate.example/app";
        home[0] = open(HomeActivity.class);
        return latestDialog();
    }

    @Test
    public void popUpShowsTheConfigAndItsLinksOpenTheRatePage() throws Exception {
        HomeActivity[] home = new HomeActivity[1];
        ConfigServer server = ConfigServer.start();
        // Points the header image at the local server so Picasso performs a real HTTP load.
        AdConfig.popUpImageUrl = server.url("/image.png");
        Dialog popUp = openPopUp(home);
        assertTrue(popUp.isShowing());
        ImageView header = popUp.findViewById(R.id.image_view_header);
        // Picasso batches a finished load for 200 ms on its own looper, whose clock moves only as
        // the main looper's does.
        for (int i = 0; i < 200 && header.getDrawable() == null; i++) {
            Thread.sleep(50);
            // Each round waits 50 ms of real time for Picasso's worker, then moves the main looper
            // 250 ms so the 200 ms batch can fire; it gives up after 200 rounds.
            idle(0.25);
        }
        server.stop();
        assertNotNull(header.getDrawable());
        assertEquals("Title from config", ((TextView) popUp.findViewById(R.id.text_view_title)).getText().toString());
        Button button = popUp.findViewById(R.id.button_pop_up);
        assertEquals("Button from config", button.getText().toString());

        button.performClick();
        Intent intent = next(home[0]);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://rate.example/app", intent.getDataString());
        assertFalse(popUp.isShowing());

        // A new activity and pop-up are opened for each link, because the previous click dismissed
        // the dialog.
        popUp = openPopUp(home);
        popUp.findViewById(R.id.image_view_header).performClick();
        assertEquals("https://rate.example/app", next(home[0]).getDataString());
        assertFalse(popUp.isShowing());

        popUp = openPopUp(home);
        popUp.findViewById(R.id.image_view_close).performClick();
        assertFalse(popUp.isShowing());
        // The close icon only dismisses the pop-up, so nothing is started.
        assertEquals(null, next(home[0]));
    }

    @Test
    public void noPopUpUnlessTheConfigAsksForIt() {
        // showPopUp keeps its default false after the reset, so no dialog is created.
        open(HomeActivity.class);
        assertEquals(null, latestDialog());
    }

    @Test
    public void privacyShareAndRateButtons() {
        HomeActivity home = open(HomeActivity.class);

        home.findViewById(R.id.button_privacy).performClick();
        Intent privacy = next(home);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(home.getString(R.string.privacy_policy_link), privacy.getDataString());

        home.findViewById(R.id.button_share).performClick();
        // Share wraps an ACTION_SEND intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(home.getString(R.string.share_app_msg)));
        // The text must begin with the share message and end with the store link for this package;
        // whatever lies between is not checked.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.quasalio.dmanagrdoc"));

        home.findViewById(R.id.button_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.quasalio.dmanagrdoc", next(home).getDataString());
    }
}
