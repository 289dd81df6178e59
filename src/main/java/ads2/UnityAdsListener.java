/*
 * Unity Ads show listener for one media row: completion plays the stored media through the
 * adapter, and a show failure opens the ad-failed dialog.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity interstitial of the player's media list (app.clicks.MediaActionListener case 12): the media
 * plays once the ad has been shown to its end (or skipped).
 */
public final class UnityAdsListener implements IUnityAdsShowListener {
    public final MediaAdsAdapter.MediaViewHolder holder;
    public final Media media;

    public UnityAdsListener(MediaAdsAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // The error and its message are not shown, and playback does not happen.
        DialogHelper.showAdFailedDialog(holder.adapter.context);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad and a fully watched ad both start
        // playback.
        MediaAdsAdapter.playMedia(holder.adapter, media);
    }
}
