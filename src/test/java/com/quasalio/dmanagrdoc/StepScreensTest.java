/*
 * Checks the step screens. ActivityStep1 shows a new rating dialog each time it is created, and a
 * five-star rating opens the store page. ActivityStep2 shows no dialog. ActivityStep7 with its ad
 * turned off goes home in a new task. ActivityStep4 shows AdConfig's text and opens AdConfig's
 * URL. Each case sets AdConfig before opening the screen and reads the started intent through
 * next.
 */
package com.quasalio.dmanagrdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.AdConfig;

import org.junit.Test;

public class StepScreensTest extends AppTestBase {

    @Test
    public void step1ShowsTheRatingDialogOnEachCreation() {
        ActivityStep1 step = open(ActivityStep1.class);
        Dialog rating = latestDialog();
        assertTrue(rating.isShowing());
        // "Later" closes the dialog without starting anything.
        rating.findViewById(R.id.text_view_later).performClick();
        assertFalse(rating.isShowing());
        assertEquals(null, next(step));

        step = open(ActivityStep1.class);
        Dialog again = latestDialog();
        // A second creation builds a new dialog rather than reusing the first.
        assertNotSame(rating, again);
        ((RatingBar) again.findViewById(R.id.rating_bar_simple)).setRating(5);
        // Setting a rating of 5 alone, with no button press, starts the store intent and dismisses
        // the dialog.
        Intent intent = next(step);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quasalio.dmanagrdoc", intent.getDataString());
        assertFalse(again.isShowing());
    }

    @Test
    public void step2ShowsNoRatingDialog() {
        open(ActivityStep2.class);
        assertEquals(null, latestDialog());
    }

    @Test
    public void step7WithoutAdOpensHomeInAFreshTask() {
        AdConfig.step7ShowsAd = false;
        ActivityStep7 step = open(ActivityStep7.class);
        // With step7ShowsAd false the click goes straight home without waiting on an ad.
        step.findViewById(R.id.button_next).performClick();

        Intent intent = next(step);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The flags are compared exactly: NEW_TASK with CLEAR_TASK and nothing else, which clears
        // the step screens from the task when home starts.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(step.isFinishing());
        // loadingDialog is read as a field, so it must stay visible to this package.
        assertFalse(step.loadingDialog.isShowing());
    }

    @Test
    public void step4ShowsItsTextAndNextOpensItsLink() {
        AdConfig.textStep4 = "Last step";
        AdConfig.step4Url = "https://guide.example/end";
        ActivityStep4 step = open(ActivityStep4.class);
        assertEquals("Last step", ((TextView) step.findViewById(R.id.text_view_1)).getText().toString());

        step.findViewById(R.id.button_next).performClick();
        Intent intent = next(step);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://guide.example/end", intent.getDataString());
    }
}
