/*
 * Handles IronSource rewarded video events for one Media item; only the rewarded callback acts,
 * and every other event is ignored, show failures and closing included.
 */
package app.moviedetails.listeners;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

// Plays the media once the IronSource rewarded video has been watched
public class IronSourceRewardedListener implements RewardedVideoListener {

    // Host Activity
    public final MovieDetailsActivity activity;
    /**
     * The item passed to playMedia once the reward arrives.
     */
    public final Media media;

    public IronSourceRewardedListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The static SDK call starts loading the next rewarded video before playback. Playback is
        // tied to the reward callback, not to the ad closing, so a video closed without a reward
        // plays nothing.
        IronSource.loadRewardedVideo();
        int i = MovieDetailsActivity.NONE;
        activity.playMedia(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
