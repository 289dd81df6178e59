/*
 * Listens to IronSource's rewarded-video events for one title, captured with its type at
 * construction. Only the reward event calls the view holder's onRewarded, which opens the title's
 * details. Opening, closing, availability, start, end, click and show-failure events are all
 * ignored, so a failed show leaves the title locked and shows no message.
 */
package feed;

import com.garvara.tv.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/** IronSource's rewarded video for a locked title: the reward opens it. */
public class IronSourceRewardedListener implements RewardedVideoListener {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public IronSourceRewardedListener(RewardedMediaAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is not read; any reward unlocks this holder's title.
        holder.onRewarded(type, media);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
