/*
 * Unity Ads show listener that gates playback behind an ad. When the ad completes, it plays the
 * stored media through the owner, choosing the play method from the type string given at
 * construction. When the ad fails, nothing plays and only a toast appears. Click and start events
 * are ignored.
 */
package app.ui.dialogs;

import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class AdsShowResultListener implements IUnityAdsShowListener {
    public final Media media;
    public final String type;
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public AdsShowResultListener(FeaturedCarouselAdapter.AdDismissIdHolder controller, String type, Media media) {
        this.owner = controller;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId,  UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is never checked, so playback starts for every completion,
        // including a skipped ad. Type must be one of the four keys below: for example, "serie"
        // calls playSerie, and any other value throws.
        switch (this.type) {
            case "movie": {
                this.owner.playMovie(this.media);
                break;
            }
            case "serie": {
                this.owner.playSerie(this.media);
                break;
            }
            case "anime": {
                this.owner.playAnime(this.media);
                break;
            }
            case "streaming": {
                this.owner.playStreaming(this.media);
                break;
            }
            default: {
                // The exception message ends with the unexpected type value.
                throw new IllegalStateException(android.support.v4.media.TextDialogHelpers.textBuilder("Unexpected value: ").append(this.type).toString());
            }
        }
    }

    /**
     * If the ad fails to show, nothing is played and a short toast tells the user.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId,  UnityAds.UnityAdsShowError error,  String message) {
        Toast.makeText(owner.outer.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
}
