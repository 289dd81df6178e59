/*
 * Delivers a loaded image to NotificationManager.notifyMediaPoster, with the media item, title and
 * subtitle kept from construction. When the load fails, the same call is made with the manager's
 * default bitmap, so either outcome produces the update.
 */
package notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.notifications.NotificationManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MediaPosterTarget extends CustomTarget {

    public final NotificationManager manager;
    /**
     * Provided by the caller. A successful load writes index 0, so at least one slot is needed; a
     * failure leaves it as it was.
     */
    public final Bitmap[] bitmaps;
    public final Media media;
    public final String title;
    public final String subtitle;

    public MediaPosterTarget(NotificationManager manager, Bitmap[] bitmaps, Media media, String title, String subtitle) {
        super();
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;
        NotificationManager.notifyMediaPoster(manager, bitmaps[0], media, title, subtitle);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The failure path keeps the notification flow going, using the fallback image.
        NotificationManager.notifyMediaPoster(manager, manager.getDefaultBitmap(), media, title, subtitle);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // no ops
    }
}
