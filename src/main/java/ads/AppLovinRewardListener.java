/*
 * Rewarded-ad listener for the AppLovin MAX SDK, bound at construction to one season row, one
 * episode and that episode's position. Only completion of the video does anything. It reloads the
 * adapter's shared rewarded ad. It then either opens the row's stream options or passes the
 * episode to SeasonsAdapter.pickStreamSource, as forwardReward chooses.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Reward video given by the AppLovin network
 */

public class AppLovinRewardListener implements MaxRewardedAdListener {
    public final SeasonsAdapter.SeasonViewHolder owner; public final boolean forwardReward; public final app.media.EpisodeItem item; public final int position;
    public AppLovinRewardListener(final SeasonsAdapter.SeasonViewHolder owner, final boolean forwardReward, final app.media.EpisodeItem item, final int position) {

        this.owner = owner;
        this.forwardReward = forwardReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(final MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd) {

        // The next ad is requested before navigation, so a fresh rewarded ad can load while the
        // user moves on. The reward is acted on here at video completion; onUserRewarded is empty.
        owner.adapter.applovinAd.loadAd();
        // When true, the row's own stream options open for item at position. When false, the
        // static pickStreamSource handles item, and position is not used.
        if (forwardReward)
            owner.showStreamOptions(item, position);
        else SeasonsAdapter.pickStreamSource(owner.adapter, item);
    }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {

    }
}
