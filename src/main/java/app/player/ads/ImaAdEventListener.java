/*
 * Copies IMA ad events into the player controller's observable ad state. LOADED marks an ad as
 * playing and records whether it can be skipped. ALL_ADS_COMPLETED clears both flags, but only
 * while the activity's adsActive is true. All other event types are ignored.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.player.base.PlayerControllerBase;
import app.player.PlayerController;

public final class ImaAdEventListener implements AdEvent.AdEventListener {

    public final EasyPlexPlayerActivity player;

    public ImaAdEventListener(EasyPlexPlayerActivity player) { this.player = player; }

    @Override
    public final void onAdEvent(AdEvent event) {
        EasyPlexPlayerActivity p = this.player;
        AdEvent.AdEventType type = event.getType();
        switch (type) {
            case LOADED: {
                PlayerControllerBase playerController = p.binding.playerView.getPlayerController();
                boolean skippable = event.getAd().isSkippable();
                PlayerController controller = (PlayerController) playerController;
                // Both flags are written on every LOADED event, so a later non-skippable ad
                // replaces an earlier skippable value.
                controller.adPlaying.set(Boolean.TRUE);
                controller.adSkippable.set(skippable);
                break;
            }
            case ALL_ADS_COMPLETED:
                // When adsActive is false, both flags keep their last values after the ads
                // complete.
                if (p.adsActive) {
                    PlayerController controller = (PlayerController) p.binding.playerView.getPlayerController();
                    androidx.databinding.ObservableField<Boolean> adPlaying = controller.adPlaying;
                    // A single FALSE value is written to both observable fields.
                    Boolean hidden = Boolean.FALSE;
                    adPlaying.set(hidden);
                    controller.adSkippable.set(hidden);
                }
                break;
            default:
                break;
        }
    }
}
