/*
 * An ad callback built with a fixed decision. When the three-argument onAdEnd fires, it either
 * plays the media or opens the downloads dialog for it on the given activity. Every other event,
 * errors included, is ignored, so after an ad error neither action runs.
 */
package com.garvara.tv.ui.moviedetails;

import com.garvara.tv.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle rewarded ad of the movie details choice dialog: when the ad ends the media plays, or the
 * downloads dialog opens when the flag is off.
 */
public class MovieDetailsPlayAdCallback implements PlayAdCallback {
    public final MovieDetailsActivity activity;
    /**
     * Fixed when the callback is built; onAdRewarded does not change it.
     */
    public final boolean rewardGranted;
    public final Media media;

    public MovieDetailsPlayAdCallback(MovieDetailsActivity activity, boolean rewardGranted, Media media) {
        this.activity = activity;
        this.rewardGranted = rewardGranted;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // The choice ignores completed and isCTAClicked: built with true, the media plays even
        // when the ad was not completed.
        if (rewardGranted) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
