/*
 * Opens the chosen episode through its owner once a rewarded video reports that it finished.
 * Loading, showing, failure, closing, expiry and click events are all ignored.
 */
package app.ui.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.model.episode.LatestEpisodes;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {

  public final LatestEpisodes episodes;
  public final int index;
  public final ContinueEpisodesAdapter.EpisodeAdOwner owner;

  public RewardedVideoListener2(ContinueEpisodesAdapter.EpisodeAdOwner owner, LatestEpisodes episodes, int index) {
    this.owner = owner;
    this.episodes = episodes;
    this.index = index;
  }

  @Override public void onRewardedVideoLoaded(boolean b) { }

  @Override public void onRewardedVideoFailedToLoad() { }

  @Override public void onRewardedVideoShown() { }

  @Override public void onRewardedVideoShowFailed() { }

  @Override public void onRewardedVideoFinished(double v, String s) {
    // The reward amount and name passed in are not read; finishing is enough to open the episode
    // at index.
    owner.openEpisodeAt(episodes, index);
  }

  @Override public void onRewardedVideoClosed(boolean finished) { }

  @Override public void onRewardedVideoExpired() { }

  @Override public void onRewardedVideoClicked() { }
}
