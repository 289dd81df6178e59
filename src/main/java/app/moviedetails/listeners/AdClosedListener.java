/*
 * When the ad network reports that its ad closed, hands the stored media back to the details
 * activity's continueAfterAd so the screen's flow resumes.
 */
package app.moviedetails.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

public final class AdClosedListener implements OnAdClosed {
    public final MovieDetailsActivity activity;
    public final Media media;

    @Override
    public final void onAdClosed() {
        this.activity.continueAfterAd(this.media);
    }

    public AdClosedListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
