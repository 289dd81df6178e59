package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads show listener that resumes media playback through MediaAdsAdapter.
 */
public class UnityAdsMediaCompletionListener implements IUnityAdsShowListener {
    public final MediaAdsAdapter owner;
    public final Media media;

    public UnityAdsMediaCompletionListener(MediaAdsAdapter owner, Media media) {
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
        // Plays the media on any completion state, skipped or completed; a show failure does not
        // start it but shows the ad-failed dialog.
        MediaAdsAdapter.playMedia(owner, media);
    }
}
