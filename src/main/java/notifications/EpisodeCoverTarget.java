/*
 * Hands a finished image load to NotificationManager.notifyEpisodeCover, together with the episode
 * data, title and subtitle captured at construction. Success and failure both end in that call;
 * only the failure path swaps in the manager's default bitmap.
 */
package notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.notifications.NotificationManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class EpisodeCoverTarget extends CustomTarget {

    public final NotificationManager manager;
    /**
     * Supplied by the caller. A successful load writes index 0, so the array needs at least one
     * slot; a failed load leaves it unchanged.
     */
    public final Bitmap[] bitmaps;
    public final LatestEpisodes episodes;
    public final String title;
    public final String subtitle;

    public EpisodeCoverTarget(NotificationManager manager, Bitmap[] bitmaps, LatestEpisodes episodes, String title, String subtitle) {
        super();
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.episodes = episodes;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;
        NotificationManager.notifyEpisodeCover(manager, bitmaps[0], episodes, title, subtitle);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Still notifies, using the fallback image, so a failed download does not drop the update.
        NotificationManager.notifyEpisodeCover(manager, manager.getDefaultBitmap(), episodes, title, subtitle);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // no ops
    }

}
