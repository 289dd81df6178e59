/*
 * Vungle play callback tied to one Media item; only the three-argument ad-end event acts, and it
 * starts playback of that item.
 */
package app.moviedetails.listeners;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayListener implements PlayAdCallback {
    public final Media media;
    public final MovieDetailsActivity activity;

    public VunglePlayListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCtaClicked) {
        int i = MovieDetailsActivity.NONE;
        // Playback starts whether or not the ad was completed or its call to action clicked, since
        // both flags are ignored.
        activity.playMedia(media);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    /**
     * The one-argument onAdEnd and onAdRewarded do nothing, so playback depends only on the
     * three-argument end event.
     */
    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }
}
