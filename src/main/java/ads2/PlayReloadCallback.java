/*
 * Plays a media item when a Vungle ad ends, then requests the next ad for the placement id from
 * settings. Ad errors show the ad-failed dialog and do not play the media; the other progress
 * events are empty.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class PlayReloadCallback implements PlayAdCallback {

    public final MediaAdsAdapter.MediaViewHolder host;
    public final Media media;

    public PlayReloadCallback(MediaAdsAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Plays regardless of the completed and click flags.
        MediaAdsAdapter.playMedia(host.adapter, media);
        // The inline load callback ignores both success and failure, so a failed reload raises
        // nothing.
        Vungle.loadAd(host.adapter.settingsHolder.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                // When a Placement loads an ad the onAdLoad() callback will be triggered
            }

            @Override
            public void onError(String id, VungleException exception) {
                // Something went wrong loading the ad
            }
        });
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
        DialogHelper.showAdFailedDialog(host.adapter.context);
    }

}
