package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide: every name its callers use hands back Glide's request manager for the
 * context, so the request lives as long as that screen.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager forContext(Context context) {
        return with(context);
    }

    public static RequestManager from(Context context) {
        return with(context);
    }

    public static RequestManager getGlide(Context context) {
        return with(context);
    }
}
