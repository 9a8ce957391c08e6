/*
 * Opens AdConfig.websiteUrl in whatever app handles a view intent when the clicked view is tapped.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quasalio.dmanagrdoc.ActivityStep2;

public class Step2WebsiteClickListener implements View.OnClickListener {
    public final ActivityStep2 activity;

    public Step2WebsiteClickListener(ActivityStep2 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Open the website specified in the AdConfig.websiteUrl field.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.websiteUrl)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
