/*
 * Picasso target that puts a downloaded bitmap behind the step-two image view as its background
 * rather than its image content.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

import com.quasalio.dmanagrdoc.ActivityStep2;

public class Step2ImageTarget implements Target {
    public final ActivityStep2 activity;
    public final ImageView     imageView;

    public Step2ImageTarget(ActivityStep2 act, ImageView iv) {
        this.activity = act;
        this.imageView = iv;
    }
    
    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
        // Using the activity's resources gives the drawable the screen density; if loading fails
        // nothing is set, so the view keeps its earlier background.
        Drawable background = new BitmapDrawable(activity.getResources(), bitmap);
        imageView.setBackground(background);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {}

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {}
}
