/*
 * When a StartApp video completes, the rewardGranted flag set at construction picks the result for
 * the stored media: play it directly, or open its downloads dialog.
 */
package app.moviedetails.listeners;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class StartAppVideoHandler implements VideoListener {
    public final MovieDetailsActivity activity;
    public final boolean    rewardGranted;
    public final Media media;

    public StartAppVideoHandler(MovieDetailsActivity activity, boolean rewardGranted, Media media) {
        this.activity = activity;
        this.rewardGranted = rewardGranted;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        MovieDetailsActivity activity = this.activity;
        if (rewardGranted) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
