/*
 * IronSource rewarded-video listener for one season row, episode and position. The reward event is
 * the only one acted on. It routes the episode onward by forwardReward and then asks IronSource to
 * load the next rewarded video.
 */
package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Reward video given by the IronSource network
 */

public class IronSourceRewardListener implements RewardedVideoListener {
    public final SeasonsAdapter.SeasonViewHolder owner; public final boolean forwardReward; public final app.media.EpisodeItem item; public final int position;
    public IronSourceRewardListener(final SeasonsAdapter.SeasonViewHolder owner,  final boolean forwardReward, final app.media.EpisodeItem item, final int position) {

        this.owner = owner;
        this.forwardReward = forwardReward;
        this.item = item;
        this.position = position;
    }
    
        @Override
        public void onRewardedVideoAvailabilityChanged(final boolean b) {
    
        }
    
        @Override
        public void onRewardedVideoAdOpened() {
    
        }
    
        @Override
        public void onRewardedVideoAdClosed() {
    
        }
    
        @Override
        public void onRewardedVideoAdStarted() {
    
        }
    
        @Override
        public void onRewardedVideoAdEnded() {
    
        }
    
        @Override
        public void onRewardedVideoAdRewarded(final Placement placement) {
    
        // When true, the row's stream options open for item at position. When false, item goes to
        // SeasonsAdapter.pickStreamSource, which does not take the position.
        if (forwardReward)
            owner.showStreamOptions(item, position);
        else SeasonsAdapter.pickStreamSource(owner.adapter, item);
        // The reload comes after navigation, the reverse of the AppLovin listener's order. The
        // static loadRewardedVideo takes no argument tied to this row.
        IronSource.loadRewardedVideo();
    }
    
        @Override
        public void onRewardedVideoAdShowFailed(final IronSourceError ironSourceError) {
    
        }
    
        @Override
        public void onRewardedVideoAdClicked(final Placement placement) {
    
    }
}
