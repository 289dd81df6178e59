/*
 * Rewarded video callbacks for one media item on the movie details screen. Only the finished event
 * acts. The rewardGranted flag, fixed at construction, decides whether the media plays or its
 * downloads dialog opens. All other events, load and show failures included, do nothing.
 */
package app.moviedetails.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

public class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    /**
     * Picks the branch in onRewardedVideoFinished; the amount and name the callback reports do not
     * affect it.
     */
    public final boolean rewardGranted;
    public final Media media;

    public RewardedVideoHandler(MovieDetailsActivity activity, boolean rewardGranted, Media media) {
        this.activity = activity;
        this.rewardGranted = rewardGranted;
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
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        if (rewardGranted) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
