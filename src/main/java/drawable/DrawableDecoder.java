/*
 * An already decoded Drawable passes through Glide's decoder chain unchanged, wrapped as a
 * resource.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {


  @Override
  public Resource<Drawable> decode(Drawable source, int width, int height,
      Options options) throws IOException {
    // A null source yields null instead of a resource.
    return source != null ? new DrawableResource(source) : null;
  }

  @Override public boolean handles(Drawable source, Options options)
      throws IOException {
    // Every drawable is accepted.
    return true;
  }
}
