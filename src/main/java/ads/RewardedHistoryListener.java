/*
 * IronSource rewarded-video listener for the series screen that keeps a history entry and its
 * media; the reward event starts playback of them, and every other event has an empty body.
 */
package ads;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedHistoryListener implements RewardedVideoListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedHistoryListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(final boolean available) {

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
        // Playback is the only effect. No new ad is requested here, and closing the ad without a
        // reward plays nothing.
        activity.playHistory(history, media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(final IronSourceError error) {

    }

    @Override
    public void onRewardedVideoAdClicked(final Placement placement) {

    }
}
