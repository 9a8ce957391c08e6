package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quasalio.dmanagrdoc.MainActivity;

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

        // The main looper keeps MainAdRunnable on the UI thread.
        final Handler handler = new Handler( Looper.getMainLooper() );
        final MainAdRunnable runnable = new MainAdRunnable(activity);
        final Random rand = new Random();
        final int delayMin = AdConfig.delayMin;
        // Each click posts its own runnable, so repeated clicks queue several runs.
        final int seconds = c.a.a.a.a_2.v(AdConfig.delayMax, delayMin, 1, rand);

        // postDelayed takes milliseconds. The dialog stays shown during the wait.
        handler.postDelayed(runnable, c.a.a.a.a_2.m(AdConfig.delayMax, seconds, 1000));
    }
}
