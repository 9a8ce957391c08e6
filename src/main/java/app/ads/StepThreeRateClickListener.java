/*
 * Click handler that opens AdConfig.storeUrl in a view intent from step three. If startActivity
 * throws, such as when no app handles the link, the exception is printed and ignored.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quasalio.dmanagrdoc.ActivityStep3;

public class StepThreeRateClickListener implements View.OnClickListener {

    public final ActivityStep3 step;

    public StepThreeRateClickListener(final ActivityStep3 activity) {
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
