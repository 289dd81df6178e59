/*
 * Unity Ads show listener tied to one Media item: playback starts when the show completes, and
 * failure, start and click events are ignored.
 */
package app.moviedetails.listeners;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public UnityAdsShowListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        int i = MovieDetailsActivity.NONE;
        // Plays the media whatever the completion state, so a skipped ad also leads to playback.
        activity.playMedia(media);
    }
}
