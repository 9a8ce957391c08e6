/*
 * Rating bar listener that, on any rating change, opens a store page URL built from the context's
 * package name and then dismisses the dialog. It checks neither the rating value nor whether the
 * user made the change.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

public class ShareRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final Context context;
    public final Dialog dialog;

    public ShareRatingListener(final Context context, final Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id="
                        + context.getPackageName())));
        dialog.dismiss();
    }
}
