/*
 * Forwards Appodeal's rewarded-video events for one title. Only onRewardedVideoFinished calls the
 * view holder's onRewarded, which opens the title and type captured at construction. Load, show,
 * close, expiry and failure events are ignored, so a failed video leaves the title locked with no
 * message.
 */
package feed;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.local.entity.Media;

/** Appodeal's rewarded video for a locked title: a finished video opens it. */
public class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public AppodealRewardedCallbacks(RewardedMediaAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not read, so any finished video unlocks the title.
        holder.onRewarded(type, media);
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
