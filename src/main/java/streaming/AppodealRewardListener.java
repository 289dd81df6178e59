/*
 * Connects an Appodeal rewarded video to the streaming details activity: built with the chosen
 * media, it starts that media only when the video reports it has finished.
 */
package streaming;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

/**
 * Appodeal rewarded video of the streaming details screen: the stream starts once the video has finished.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    public AppodealRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; any finished video plays the media.
        activity.startPlayback(media);
    }

    /**
     * Closing does nothing even when finished is true, so playback starts once, from
     * onRewardedVideoFinished, and not a second time.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
