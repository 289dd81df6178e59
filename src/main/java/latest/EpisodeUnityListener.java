/*
 * Show listener for one rewarded ad tied to one episode and its position. A completed show passes
 * both to the owner's onEpisodeRewarded; failure, start and click are ignored.
 */
package latest;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ui.dialogs.ContinueEpisodesAdapter;

/** Unity rewarded ad of a continue-watching episode: a completed show plays the episode. */
public class EpisodeUnityListener implements IUnityAdsShowListener {
    public final ContinueEpisodesAdapter.EpisodeAdOwner owner;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeUnityListener(ContinueEpisodesAdapter.EpisodeAdOwner owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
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
        // The completion state is not checked, so both a skipped show and a fully watched one
        // reach onEpisodeRewarded.
        owner.onEpisodeRewarded(episode, position);
    }
}
