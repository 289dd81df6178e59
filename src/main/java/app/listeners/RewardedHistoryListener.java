/*
 * Starts playback from a saved History entry only after a rewarded video has been watched to the
 * end, using the activity, history and media captured at construction; every other rewarded-video
 * event does nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

public class RewardedHistoryListener implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedHistoryListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {}

    @Override
    public void onRewardedVideoFailedToLoad() {}

    @Override
    public void onRewardedVideoShown() {}

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not used, so finishing the video is the only condition
        // for playback.
        activity.playFromHistory(history, media);
    }

    /**
     * Closing does nothing even when finished is true, so playback depends only on
     * onRewardedVideoFinished.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {}

    @Override
    public void onRewardedVideoExpired() {}

    @Override
    public void onRewardedVideoClicked() {}

    @Override
    public void onRewardedVideoShowFailed() {}
}
