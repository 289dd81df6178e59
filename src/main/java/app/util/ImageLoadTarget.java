/*
 * Glide target that turns a loaded bitmap into a circular RoundedBitmapDrawable, using the stored
 * context's resources.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target for the home screen's user avatar: the loaded bitmap is shown as a round drawable
 * made with the given context's resources.
 */
public class ImageLoadTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public ImageLoadTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }
}
