/*
 * Listens for ironSource rewarded-video events for one episode entry and reacts only to the
 * reward. It then calls back into the owning holder to unlock the episodes object it was built
 * with. Every other event, including a failure to show, is ignored and does not unlock anything.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {

    public final LatestEpisodesAdapter.CastMenuHolder owner;
    public final LatestEpisodes episodes;

    public IronSourceRewardListener(LatestEpisodesAdapter.CastMenuHolder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Runs on each reward callback from the SDK; the episodes value captured at construction
        // decides what is unlocked.
        owner.unlockEpisode(episodes);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
