/*
 * Handles IronSource rewarded-video events for one episode at one list position. Only the reward
 * event does anything: it hands the episode and position to the owner, then asks the SDK to load
 * the next rewarded video. Every other callback is empty, so a failed show or a close without a
 * reward produces no reaction.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedAdListener2
        implements RewardedVideoListener {

    public final LatestEpisodesAdapter.EpisodeAdOwner callback;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedAdListener2(
            LatestEpisodesAdapter.EpisodeAdOwner callback,
            LatestEpisodes episode,
            int position
    ) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoAdStarted() {}

    @Override
    public void onRewardedVideoAdEnded() {}

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The owner is told about the reward first, with the same episode and position captured
        // when this listener was created.
        callback.onRewardEarned(episode, position);
        // Requesting a new rewarded video after each reward means a fresh ad is loading as soon as
        // the current one has been used.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {}

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {}

    @Override
    public void onRewardedVideoAdClosed() {}
}
