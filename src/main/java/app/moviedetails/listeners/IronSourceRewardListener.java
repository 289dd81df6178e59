/*
 * Of the IronSource callbacks, only the reward one acts. Opening, closing, start, end, clicks,
 * availability changes and show failures all have no effect here. The activity, flag and media are
 * fixed at construction, so the listener must be replaced before another media is chosen.
 */
package app.moviedetails.listeners;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * IronSource rewarded video of the movie details choice dialog: on the reward the next video is
 * requested and the media plays, or the downloads dialog opens when the flag is off.
 */
public class IronSourceRewardListener implements RewardedVideoListener {
    public final MovieDetailsActivity activity;
    public final boolean rewardGranted;
    public final Media media;

    public IronSourceRewardListener(MovieDetailsActivity activity, boolean rewardGranted, Media media) {
        this.activity = activity;
        this.rewardGranted = rewardGranted;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The next rewarded video is requested before the activity is called, so a new ad starts
        // loading whichever route is then taken: playMedia when rewardGranted is true,
        // showDownloadsDialog when it is false.
        IronSource.loadRewardedVideo();
        if (rewardGranted) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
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

    /**
     * A failure to show leads to no call into the activity and no dialog, unlike the Facebook
     * listener's onError.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
