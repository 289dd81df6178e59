/*
 * Unity Ads show listener for one Media of a MediaAdapter. A finished show plays the media through
 * playEpisode, and a show failure shows the ad-failed dialog over the adapter's context.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsMediaListener implements IUnityAdsShowListener {
    public final MediaAdapter owner;
    public final Media media;

    public UnityAdsMediaListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        DialogHelper.showAdFailedDialog(owner.context);
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Skipped and completed shows both reach this call, because the completion state is not
        // checked.
        owner.playEpisode(media);
    }
}
