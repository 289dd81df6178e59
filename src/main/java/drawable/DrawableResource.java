/*
 * A Glide drawable resource reports its class and size from the drawable it wraps.
 */
package drawable;

import android.graphics.drawable.Drawable;

/**
 * Wraps a {@link Drawable}; recycling it does nothing.
 */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    int numPixels = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight();
    // Counts 4 bytes per pixel with a floor of 1: 10 by 10 gives 400, and 0 by 10 gives 1.
    return Math.max(1, 4 * numPixels);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
