/*
 * Handles the button of the home pop-up dialog: it opens AdConfig.rateUrl with a VIEW intent
 * started from the home activity, then closes the dialog it was built with.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quasalio.dmanagrdoc.HomeActivity;

public class HomePopUpButtonClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final Dialog dialog;

    public HomePopUpButtonClickListener(final HomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // startActivity throws ActivityNotFoundException when no app can open the URL. Catching it
        // lets the dialog still close below.
        try {
            // rateUrl is read on each click, so a value set by AdConfig.apply after the dialog was
            // built is the one opened.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.rateUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The isShowing check makes a repeat click harmless once the dialog has closed.
        if(dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
