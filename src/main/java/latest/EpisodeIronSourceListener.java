/*
 * Listener for one rewarded video tied to one episode and its list position. Only the reward
 * callback acts, passing both values to the owner's onEpisodeRewarded. Opening, closing,
 * availability, start, end, show failure and clicks are all ignored, so a show that fails plays
 * nothing from here.
 */
package latest;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.ui.dialogs.ContinueEpisodesAdapter;

/** IronSource rewarded video of a continue-watching episode: the reward plays the episode. */
public class EpisodeIronSourceListener implements RewardedVideoListener {
    public final ContinueEpisodesAdapter.EpisodeAdOwner owner;
    public final LatestEpisodes episode;
    /**
     * This is the adapter position captured when the listener was built; it is passed on
     * unchanged, even if the list has changed since.
     */
    public final int position;

    public EpisodeIronSourceListener(ContinueEpisodesAdapter.EpisodeAdOwner owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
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
        // The placement is not read; any reward plays the episode.
        owner.onEpisodeRewarded(episode, position);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
