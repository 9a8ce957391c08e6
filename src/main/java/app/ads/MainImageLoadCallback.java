/*
 * Picasso target that, once the bitmap loads, wraps it in a BitmapDrawable built with the main
 * activity's resources and sets it as the image view's background. The placeholder and failure
 * callbacks are empty, so on failure the view keeps its current background.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

import com.quasalio.dmanagrdoc.MainActivity;

public class MainImageLoadCallback implements Target {

    public final MainActivity activity;
    public final ImageView view;

    public MainImageLoadCallback(final MainActivity activity, final ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom) {
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        view.setBackground(drawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeholderDrawable) {

    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

    }
}
