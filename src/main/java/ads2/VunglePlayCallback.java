/*
 * Plays the row's media once a Vungle interstitial finishes, then asks Vungle to load the next ad
 * for the configured placement. A playback error shows the ad-failed dialog and does not start the
 * media.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public VunglePlayCallback(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onAdEnd(String placementReferenceID, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        owner.adapter.playEpisode(media);
        // Preload results are ignored, so a failed preload produces no message here.
        Vungle.loadAd(owner.adapter.settingsProvider.loadConfig().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementReferenceID) {

            }

            @Override
            public void onError(String placementReferenceID, VungleException exception) {

            }
        });
    }

    @Override
    public void onAdStart(String placementReferenceID) {

    }

    /**
     * The shorter onAdEnd overload does nothing; only the three-argument form starts playback.
     */
    @Override
    public void onAdEnd(String placementReferenceID) {

    }

    @Override
    public void onAdClick(String placementReferenceID) {

    }

    @Override
    public void onAdRewarded(String placementReferenceID) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceID) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String placementReferenceID) {

    }

    @Override
    public void onError(String placementReferenceID, VungleException exception) {
        DialogHelper.showAdFailedDialog(owner.adapter.context);
    }
}
