/*
 * Picasso target that, once the bitmap loads, wraps it in a BitmapDrawable built with step six's
 * resources and sets it as the image view's background. The placeholder and failure callbacks are
 * empty, so on failure the view keeps its current background.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

import com.quasalio.dmanagrdoc.ActivityStep6;

public class StepSixImageLoadCallback implements Target {

    public final ActivityStep6 step;
    public final ImageView view;

    public StepSixImageLoadCallback(final ActivityStep6 step, final ImageView view) {
        this.step = step;
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom) {
        Drawable drawable = new BitmapDrawable(step.getResources(), bitmap);
        view.setBackground(drawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeholderDrawable) {

    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

    }
}
