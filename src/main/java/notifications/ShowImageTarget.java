/*
 * Passes a finished image load to NotificationManager.notifyShowImage, together with the title and
 * link given at construction. Success sends the downloaded bitmap; failure sends the manager's
 * default bitmap, so both outcomes notify.
 */
package notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.garvara.tv.ui.notifications.NotificationManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ShowImageTarget extends CustomTarget {

    public final NotificationManager manager;
    /**
     * Caller-owned. Index 0 is overwritten on success only, so the array needs at least one slot.
     */
    public final Bitmap[] bitmaps;
    public final String title;
    public final String link;

    public ShowImageTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String link) {
        super();
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.link = link;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;
        NotificationManager.notifyShowImage(manager, bitmaps[0], title, link);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Falls back to the default bitmap so the link still gets its notification.
        NotificationManager.notifyShowImage(manager, manager.getDefaultBitmap(), title, link);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // no ops
    }
}
