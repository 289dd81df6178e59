/*
 * Google Mobile Ads reward listener that opens the stored episode once the user earns the reward,
 * ignoring the RewardItem. A type of exactly "serie" opens the series episode at the stored
 * position; any other type opens a standalone episode.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedHandler implements OnUserEarnedRewardListener {
    public final EpisodeNavigator.AdNetworkHandler listener;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (this.type.equals("serie")) {
            listener.openSerieEpisode(this.episode, this.position);
        } else {
            listener.openEpisode(this.episode);
        }
    }

    public RewardEarnedHandler(EpisodeNavigator.AdNetworkHandler listener, String type, LatestEpisodes episode, int position) {
        this.listener = listener;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }
}
