/*
 * A headers callback that works on one shared AdController. updateAd writes the ad on screen and
 * its playing flag straight into the controller's fields. dispatchEvent forwards events to the
 * same controller, so both act on one controller's state.
 */
package app.player;

import app.adcontrol.AdController;
import app.adstate.AdEvent;
import app.network.HeadersCallback;
import playback.PlaybackRequest;

/**
 * Receives the ad headers for the player: sets the ad on screen and reports its event to the
 * controller.
 */
public class AdPlaybackCallback implements HeadersCallback {
    public final AdController controller;

    public AdPlaybackCallback(AdController controller) {
        this.controller = controller;
    }

    /** The ad now on screen (null for none) and whether it plays. */
    public void updateAd(PlaybackRequest ad, boolean playing) {
        controller.currentAd = ad;
        controller.adPlaying = playing;
    }

    public void dispatchEvent(AdEvent event) {
        controller.sendEvent(event);
    }
}
