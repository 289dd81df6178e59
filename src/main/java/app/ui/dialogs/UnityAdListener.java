/*
 * Opens the given latest-episodes entry through its owner when an ad finishes showing. Failure,
 * start and click events are ignored.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdListener implements  IUnityAdsShowListener {

  public final LatestEpisodes episodes;
  public final LatestEpisodesAdapter.CastMenuHolder owner;

  public UnityAdListener(LatestEpisodesAdapter.CastMenuHolder owner, LatestEpisodes episodes) {
    this.owner = owner;
    this.episodes = episodes;
  }

  @Override public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) { }

  @Override public void onUnityAdsShowStart(String s) { }

  @Override public void onUnityAdsShowClick(String s) { }

  @Override
  public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
    // The completion state is not checked, so every completion state opens the episode in the same
    // way.
    owner.openEpisode(episodes);
  }

}
