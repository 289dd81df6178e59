/*
 * Bound at construction to one activity, one flag and one media. It acts only when the Appnext ad
 * closes, so a different media needs a new listener.
 */
package app.moviedetails.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

/**
 * Appnext rewarded video of the movie details choice dialog: when it closes the media plays, or
 * the downloads dialog opens when the flag is off.
 */
public final class InterstitialCloseListener implements OnAdClosed {
    public final MovieDetailsActivity activity;
    public final boolean rewardGranted;
    public final Media media;

    public InterstitialCloseListener(MovieDetailsActivity activity, boolean rewardGranted, Media media) {
        this.activity = activity;
        this.rewardGranted = rewardGranted;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        if (rewardGranted) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
