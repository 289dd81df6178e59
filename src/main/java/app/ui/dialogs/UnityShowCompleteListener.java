/*
 * Unity Ads show listener that, when the ad finishes, calls finishEpisodeAd on its owner with the
 * episodes and index it was built with. Start, click and failure events are ignored.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowCompleteListener implements IUnityAdsShowListener {

    public final LatestEpisodesAdapter.EpisodeAdOwner owner;
    public final int index;
    public final LatestEpisodes episodes;

    public UnityShowCompleteListener(LatestEpisodesAdapter.EpisodeAdOwner owner, LatestEpisodes episodes, int index) {
        this.owner = owner;
        this.episodes = episodes;
        this.index = index;
    }


    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Runs for every completion state, skipped as well as completed, because the state
        // argument is not checked.
        owner.finishEpisodeAd(episodes, index);
    }
}
