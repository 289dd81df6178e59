/*
 * A mutable holder of the player's ad state; every field is public and set directly by the code
 * that drives ads.
 */
package app.adcontrol;

import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

import app.adevents.AdManager;
import app.adstate.AdEvent;
import playback.PlaybackRequest;

/**
 * The player's ad state: the kind of ad handling in charge (currentHandler), the position of the
 * next ad, the ad on screen and the last ad event sent.
 */
public class AdController {
    public EasyPlexPlayerActivity player;
    public AdManager currentHandler;
    public long adPosition;
    public PlaybackRequest currentAd;
    public boolean adPlaying;
    public AdEvent state;

    public void setAdPosition(long adPosition) {
        // Stores any value without validation.
        this.adPosition = adPosition;
    }

    /** The event becomes the ad state. */
    public void sendEvent(AdEvent event) {
        // Replaces the previous state, so only the latest event is kept.
        state = event;
    }
}
