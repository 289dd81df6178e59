/*
 * Carries an episode item, its position and a holder from construction until an ad reports an
 * earned reward, then hands them to one of two reward paths chosen by a flag.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.media.EpisodeItem;

public final class AdRewardListener implements OnUserEarnedRewardListener {
    public final EpisodeItem target;
    public final int index;
    public final CommentsFragment.CommentsHolder callback;
    public final boolean useAdFlow;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        CommentsFragment.CommentsHolder holder = this.callback;
        boolean adFlow = this.useAdFlow;
        EpisodeItem filmographyCast = this.target;
        int i = this.index;
        // True passes the item and index to the holder; false passes the holder's outer object and
        // the item to the static handler, so the index and the RewardItem go unused there.
        if (adFlow) {
            holder.handleReward(filmographyCast, i);
        } else {
            CommentsFragment.applyReward(holder.outer, filmographyCast);
        }
    }

    public AdRewardListener(CommentsFragment.CommentsHolder holder, boolean adFlow, EpisodeItem filmographyCast, int i) {
        this.callback = holder;
        this.useAdFlow = adFlow;
        this.target = filmographyCast;
        this.index = i;
    }
}
