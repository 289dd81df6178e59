/*
 * Holds the ad session, the controller, the playlist and the request in flight for a body
 * callback. dispatchEvent forwards an ad event straight to controller, so controller must be set
 * before any event is dispatched.
 */
package app.player;

import app.adcontrol.AdController;
import app.adstate.AdEvent;
import app.adstate.AdRequest;
import app.network.BodyCallback;
import app.playlist.AdPlaylist;
import app.session.AdSession;

/**
 * Receives the ads asked for by currentRequest: the answer fills playlist and reports its event to
 * the controller.
 */
public class AdLoadCallback implements BodyCallback {
    public AdSession session;
    public AdController controller;
    public AdPlaylist playlist;
    public AdRequest currentRequest;

    public void dispatchEvent(AdEvent event) {
        controller.sendEvent(event);
    }
}
