/*
 * Appodeal rewarded-video callbacks for the details flow. Only the finished event acts: it passes
 * the stored History to the owner's loadHistory. Loading, failure, closing, expiry and click
 * events do nothing, so the history step runs only after a video is finished.
 */
package app.details;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.local.entity.History;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final AdConstants.HistoryRemover owner;
    /**
     * history is held until the video finishes, then passed unchanged to loadHistory.
     */
    public final History history;

    public RewardedVideoListener2(AdConstants.HistoryRemover owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onRewardedVideoLoaded(final boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoFinished(final double n, final String s) {
        // The reward amount and name arguments are not used; finishing alone lets the history load
        // go on.
        owner.loadHistory(this.history);
    }

    @Override
    public void onRewardedVideoClosed(final boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }
}
