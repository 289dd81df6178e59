package app.listeners;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import utils.ViewUtils;

/**
 * Playback starts only from the completion callback. A failed show only tells the user with a
 * toast and never calls playMedia; the start and click callbacks are empty.
 */
public class UnityAdShowListener implements IUnityAdsShowListener {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdShowListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {
        ViewUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onUnityAdsShowStart(final String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(final String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
        int i = AnimeDetailsActivity.STATE;
        activity.playMedia(history, media);
    }
}
