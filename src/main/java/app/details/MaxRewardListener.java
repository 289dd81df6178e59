/*
 * AppLovin MAX rewarded-ad listener that grants the reward when the rewarded video completes, then
 * asks the shared appLovinAd to load the next ad. Display, click, load, failure and onUserRewarded
 * callbacks are empty, so the reward depends on completion alone.
 */
package app.details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garvara.tv.data.local.entity.History;

public class MaxRewardListener implements MaxRewardedAdListener {
    public final History history;
    public final AdConstants.HistoryRemover owner;

    public MaxRewardListener(AdConstants.HistoryRemover owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        owner.onRewarded(history);
        // The next ad starts loading right after the reward, so a later request does not have to
        // wait for a fresh load.
        owner.owner.appLovinAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
