/*
 * AppLovin MAX rewarded-ad listener tied to one episode entry. It unlocks the episode through the
 * owning holder when the rewarded video completes, and all other callbacks are empty.
 */
package app.ui.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garvara.tv.data.model.episode.LatestEpisodes;

public class MaxRewardedEpisodeListener2 implements MaxRewardedAdListener {

    public final LatestEpisodesAdapter.CastMenuHolder owner;
    public final LatestEpisodes episodes;

    public MaxRewardedEpisodeListener2(LatestEpisodesAdapter.CastMenuHolder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * A load or display failure does nothing here, so the episode is not unlocked on these paths.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Unlocking is keyed to onRewardedVideoCompleted, while onUserRewarded is empty, so the
        // unlock depends only on the completion callback.
        owner.unlockEpisode(episodes);
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {

    }

}
