/*
 * Click handler that opens AdConfig.storeUrl in a view intent from the main activity. If
 * startActivity throws, such as when no app handles the link, the exception is printed and
 * ignored.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quasalio.dmanagrdoc.MainActivity;

public class MainRateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainRateClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.storeUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
