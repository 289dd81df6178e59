/*
 * Vungle play-ad callback for the player activity that starts the stored media when the ad ends.
 * Only the three-argument onAdEnd acts; start, click, reward, view, error and the other callbacks
 * do nothing.
 */
package app.player.ads;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayAdListener implements PlayAdCallback {

    public final EasyPlexMainPlayer player;
    public final Media media;

    public VunglePlayAdListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean completed,
                        boolean playerEngaged) {
        // Runs whatever the completed and playerEngaged flags are, so an ad that did not complete
        // still starts playback.
        player.playMovie(media);
    }

    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
