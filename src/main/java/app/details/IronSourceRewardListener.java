/*
 * Rewarded-video listener for the IronSource SDK that reacts to one event: when the user earns the
 * reward, it hands the stored history entry to the owner's onRewarded. Open, close, availability,
 * start, end, show-failure and click callbacks do nothing.
 */
package app.details;

import com.garvara.tv.data.local.entity.History;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final History history;
    public final AdConstants.HistoryRemover owner;

    public IronSourceRewardListener(AdConstants.HistoryRemover owner, History history) {
        this.owner = owner;
        this.history = history;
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
        // The only path to the reward here; if the ad closes or fails before this callback fires,
        // onRewarded is not called.
        owner.onRewarded(history);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
