/*
 * Click handler that closes the dialog given at construction if it is showing. A click while the
 * dialog is already hidden does nothing.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.quasalio.dmanagrdoc.HomeActivity;

public class HomeDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public HomeDismissClickListener(final HomeActivity activity, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
