/*
 * AppLovin MAX rewarded-ad listener that unlocks one episode when the rewarded video finishes. It
 * stores the episode list and position at construction. When the video completes, it hands both to
 * the owner's onEpisodeRewarded. Every other ad event has an empty body, including the reward
 * grant itself.
 */
package app.ui.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garvara.tv.data.model.episode.LatestEpisodes;

public class MaxRewardedEpisodeListener implements MaxRewardedAdListener {

    public final ContinueEpisodesAdapter.EpisodeAdOwner owner;
    public final LatestEpisodes episodes;
    public final int position;

    public MaxRewardedEpisodeListener(ContinueEpisodesAdapter.EpisodeAdOwner owner, LatestEpisodes episodes, int position) {
        this.owner = owner;
        this.episodes = episodes;
        this.position = position;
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
        // The stored position is passed unchanged, so it must still point to the same episode when
        // the video ends.
        this.owner.onEpisodeRewarded(this.episodes, this.position);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward maxReward) {
    }
}
