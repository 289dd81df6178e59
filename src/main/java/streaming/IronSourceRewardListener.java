/*
 * Connects an IronSource rewarded video to the streaming details activity. Built with the chosen
 * media, it starts that media only from the rewarded callback, and every other event, including
 * closing or a failed show, leaves playback unstarted.
 */
package streaming;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * IronSource rewarded video of the streaming details screen: the stream starts once the user is rewarded.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public IronSourceRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    /**
     * A change in availability neither shows an ad nor starts the stream.
     */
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
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement's reward is not inspected; any reward plays the media.
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
