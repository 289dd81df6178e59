/*
 * Starts live TV playback for a media item once its Unity Ads show completes, in any completion
 * state, and shows the ad-failed dialog on the adapter's context when the show fails. Start and
 * click events are ignored.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener implements IUnityAdsShowListener {
    public final LiveTvAdapter host;
    public final Media media;

    public UnityShowListener(LiveTvAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
                                      String message) {
        DialogHelper.showAdFailedDialog(host.context);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId,
                                       UnityAds.UnityAdsShowCompletionState state) {
        // Uses the same static entry point as the other live TV ad handlers.
        LiveTvAdapter.startPlayback(host, media);
    }
}
