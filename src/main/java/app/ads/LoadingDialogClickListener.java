/*
 * Each click posts the runnable to a Handler on the main looper, so it runs on the UI thread after
 * a delay that OutlineSupport works out from AdConfig's minimum and maximum.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quasalio.dmanagrdoc.MainActivity;

import app.tools.outline.support.OutlineSupport;

import java.util.Random;

/**
 * This click listener shows the loading dialog and runs MainAdRunnable after a delay.
 */
public final class LoadingDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoadingDialogClickListener(MainActivity act) {
        super();
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.loadingDialog.show();

        final Handler handler = new Handler( Looper.getMainLooper() );
        final MainAdRunnable runnable = new MainAdRunnable(activity);
        final Random rand = new Random();
        final int delayMin = AdConfig.delayMin;
        // A new Random is created on every click; the picked value and the same minimum, with a
        // factor of 1000, give the delay in milliseconds.
        final int seconds = OutlineSupport.pickDelay(delayMin, AdConfig.delayMax, 1, rand);

        handler.postDelayed(runnable, OutlineSupport.delayMillis(delayMin, seconds, 1000));
    }
}
