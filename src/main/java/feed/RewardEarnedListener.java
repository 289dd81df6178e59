/*
 * Opens the captured title through the view holder's onRewarded once AdMob reports the reward as
 * earned. The RewardItem's type and amount are not read.
 */
package feed;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** AdMob's reward for a locked title: the title opens. */
public class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;
    /**
     * Stored but never read here; onUserEarnedReward behaves the same for every value.
     */
    public final int kind;

    public RewardEarnedListener(RewardedMediaAdapter.MediaViewHolder holder, String type, Media media, int kind) {
        this.holder = holder;
        this.type = type;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        holder.onRewarded(type, media);
    }
}
