/*
 * IronSource rewarded-video listener for the episode detail screen, holding the activity and the
 * LatestEpisodes to play. The reward callback is its only action, and it plays the episodes
 * through the activity.
 */
package ads;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceEpisodeRewardListener implements RewardedVideoListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public IronSourceEpisodeRewardListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {

        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {

        // Playback depends on the reward event alone. A failed show does nothing here: unlike the
        // Appodeal and Vungle episode callbacks, no ad-failed dialog appears, and no new video is
        // loaded.
        activity.playEpisode(episodes);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
