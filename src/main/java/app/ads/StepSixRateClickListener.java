/*
 * Click handler that opens AdConfig.storeUrl in a view intent from step six. If startActivity
 * throws, such as when no app handles the link, the exception is printed and ignored.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quasalio.dmanagrdoc.ActivityStep6;

public class StepSixRateClickListener implements View.OnClickListener {

    public final ActivityStep6 step;

    public StepSixRateClickListener(final ActivityStep6 activity) {
        step = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            step.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.storeUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
