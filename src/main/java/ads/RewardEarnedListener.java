/*
 * Continues playback of a season row's episode once the user earns the rewarded-ad reward. It
 * takes the same two paths as the close and dismiss listeners: stream options for the item at its
 * position when continueNext is set, otherwise a direct stream-source pick by the adapter.
 */
package ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.media.EpisodeItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final SeasonsAdapter.SeasonViewHolder host;
    public final boolean continueNext;
    public final EpisodeItem item;
    public final int position;

    public RewardEarnedListener(SeasonsAdapter.SeasonViewHolder host,
                                boolean continueNext,
                                EpisodeItem item,
                                int position) {
        this.host = host;
        this.continueNext = continueNext;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (continueNext) {
            host.showStreamOptions(item, position);
        } else {
            SeasonsAdapter.pickStreamSource(host.adapter, item);
        }
    }
}
