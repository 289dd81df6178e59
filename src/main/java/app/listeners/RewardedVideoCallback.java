/*
 * IronSource rewarded-video listener that starts an episode only when a reward is granted. Every
 * other callback is empty, so a failed show or an ad closed without a reward starts nothing here.
 */
package app.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.media.EpisodeItem;

public class RewardedVideoCallback implements RewardedVideoListener {
	public final CommentsFragment.CommentsHolder owner;
	/**
	 * Chooses how the rewarded episode plays. True calls the holder's playEpisodeAt with the
	 * stored index. False calls the static CommentsFragment.playEpisode on the holder's outer
	 * fragment, and the index is not read.
	 */
	public final boolean useCallback;
	public final EpisodeItem item;
    public final int index;

	public RewardedVideoCallback(CommentsFragment.CommentsHolder p_holder, boolean flag, EpisodeItem p_item, int p_index) {
		 owner = p_holder;
		 useCallback = flag;
		 item = p_item;
         index = p_index;
	}

	 @Override
	public void onRewardedVideoAdRewarded(Placement p) {
	 	if(useCallback) {
	 		owner.playEpisodeAt(item, index);
		} else {
			CommentsFragment.playEpisode(owner.outer, item);
		}
	}

	@Override
	public void onRewardedVideoAdStarted() {
		/* ignored */
	}

	@Override
	public void onRewardedVideoAdEnded() {
		/* ignored */
	}

	@Override
	public void onRewardedVideoAdClosed() {
		/* ignored */
	}

	@Override
	public void onRewardedVideoAvailabilityChanged(boolean flag) {
		/* ignored */
	}

	@Override
	public void onRewardedVideoAdOpened() {
		/* ignored */
	}

	@Override
	public void onRewardedVideoAdShowFailed(IronSourceError p_e) {
		/* ignored */
	}

	@Override
	public void onRewardedVideoAdClicked(Placement p_p) {
		/* ignored */
	}
}
