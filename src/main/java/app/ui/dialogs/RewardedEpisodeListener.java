/*
 * Unlocks an episode once the user earns a rewarded ad's reward, handing the stored episode and
 * position to the host.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedEpisodeListener implements OnUserEarnedRewardListener {
    public final ContinueEpisodesAdapter.EpisodeAdOwner host;
    public final LatestEpisodes episode;
    public final int position;

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        // The reward item's amount and type are ignored, so any earned reward unlocks the episode.
        host.unlockEpisode(episode, position);
    }

    public RewardedEpisodeListener(ContinueEpisodesAdapter.EpisodeAdOwner host, LatestEpisodes episode, int position) {
        this.host = host;
        this.episode = episode;
        this.position = position;
    }
}
