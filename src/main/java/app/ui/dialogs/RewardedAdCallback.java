/*
 * Reacts to a rewarded ad's playback events. When the ad ends, it opens the chosen episode through
 * the owner and requests the next ad for the placement id taken from the settings. All other
 * events are ignored, so an ad that fails to play never opens the episode through this class.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class RewardedAdCallback implements PlayAdCallback {

  public final LatestEpisodes episodes;
  public final int index;
  public final ContinueEpisodesAdapter.EpisodeAdOwner owner;

  public RewardedAdCallback(ContinueEpisodesAdapter.EpisodeAdOwner owner, LatestEpisodes episodes, int index) {
    this.owner = owner;
    this.episodes = episodes;
    this.index = index;
  }

  @Override public void onAdStart(String s) { /** no impl */ }

  @Override public void onAdEnd(String id, boolean b, boolean b1) {
    // Only the three-argument onAdEnd opens the episode; the single-argument overload further down
    // does nothing.
    owner.openEpisodeAt(episodes, index);
    // Asks for a fresh ad for the same placement. Both load callbacks are empty, so a failed load
    // goes unnoticed.
    Vungle.loadAd(owner.outer.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
      @Override public void onAdLoad(String s) { }
      @Override public void onError(String s, VungleException e) { }
    });
  }

  @Override public void onError(String s, VungleException e) { /** no impl */}

  @Override public void onAdEnd(String placementReferenceId) {
    // no impl
  }

  @Override public void onAdClick(String placementReferenceId) { }

  @Override public void onAdRewarded(String placementReferenceId) {
  }

  @Override public void onAdLeftApplication(String placementReferenceId) { }

  @Override public void onAdViewed(String placementReferenceId) { }

  @Override public void creativeId(String creativeId) { }
}
