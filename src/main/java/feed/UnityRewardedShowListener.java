/*
 * Handles Unity's show events for one title, captured with its type at construction. A show that
 * ends in the COMPLETED state calls the view holder's onRewarded, which opens the title. Start,
 * click and failure events do nothing.
 */
package feed;

import com.garvara.tv.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Unity's rewarded video for a locked title: only a video watched to its end opens it. */
public class UnityRewardedShowListener implements IUnityAdsShowListener {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public UnityRewardedShowListener(RewardedMediaAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // A SKIPPED show, or any other completion state, leaves the title locked with no message.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            holder.onRewarded(type, media);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
