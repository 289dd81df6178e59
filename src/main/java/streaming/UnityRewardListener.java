/*
 * Connects a Unity rewarded show to the streaming details activity: built with the chosen media,
 * it starts that media only when the show completes.
 */
package streaming;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity rewarded video of the streaming details screen: the stream starts when the video was watched to the end.
 */
public final class UnityRewardListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public UnityRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    /**
     * A failed show starts nothing either, so the stream stays unplayed.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // A SKIPPED completion starts nothing; only COMPLETED plays the media.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.startPlayback(media);
        }
    }
}
