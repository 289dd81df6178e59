/*
 * Reacts to an AppLovin MAX rewarded ad. When the video completes, it opens the chosen episode and
 * loads the next ad. Every other callback is left empty, so load failures, display failures and
 * the reward event itself trigger nothing.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.media.EpisodeItem;

public class RewardedVideoListener3 implements MaxRewardedAdListener {

    public final CommentsFragment.CommentsHolder owner;
    public final boolean useNewFlow;
    public final EpisodeItem item;
    public final int position;


    public RewardedVideoListener3(CommentsFragment.CommentsHolder owner, boolean useNewFlow,
                                  EpisodeItem item, int position) {
        this.owner = owner;
        this.useNewFlow = useNewFlow;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // useNewFlow chooses between playing through the holder at the stored position and opening
        // the episode through the fragment's static helper.
        if (useNewFlow) {
            owner.playEpisodeAt(item, position);
        } else {
            CommentsFragment.openEpisode(owner.outer, item);
        }
        // Runs after either path, on the fragment's shared maxRewardedAd.
        owner.outer.maxRewardedAd.loadAd(); // Preload the next ad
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
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
