/*
 * Relays Vungle's playback events for one title. onAdRewarded calls the view holder's onRewarded
 * with the title and type captured at construction, which opens its details. Start, end, view,
 * click, leaving the app, creative id and error events are all ignored, so an error leaves the
 * title locked with no message.
 */
package feed;

import com.garvara.tv.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/** Vungle's rewarded video for a locked title: the reward opens it. */
public class VungleRewardedCallback implements PlayAdCallback {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public VungleRewardedCallback(RewardedMediaAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdRewarded(String placementId) {
        // The placement id is not checked; any reward unlocks this title.
        holder.onRewarded(type, media);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
