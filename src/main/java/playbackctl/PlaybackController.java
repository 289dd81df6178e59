/*
 * Mutable holder of the player screen's playback objects plus a small dispatcher: only INITIALIZE
 * does anything, and every other event is ignored. Its fields are public and set from outside, so
 * dispatch expects request to be non-null already.
 */
package playbackctl;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;

import app.network.ResponseListener;
import app.player.PlayerController;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import playback.PlaybackRequest;
import playerstate.MediaComponents;
import playerstate.PlayerHolder;
import statemachine.PlayerEvent;
import statemachine.PlayerState;
import states.AdState;
import states.ContentState;
import states.WebViewState;

/**
 * Drives what the player screen plays: the current request, the views and player it plays in
 * (holder) and the state it is in. The screen fills the fields in onSetupPlayer and sends
 * INITIALIZE whenever it hands over a new request.
 */
public class PlaybackController {
    public PlaybackRequest request;
    public PlayerHolder holder;
    public PlayerState state;
    public DefaultTrackSelector trackSelection;
    public EventLogger eventLogger;
    public ResponseListener responseListener;
    public MediaComponents components;
    public Lifecycle lifecycle;
    public boolean initialized;

    public void dispatch(PlayerEvent event) {
        // Each INITIALIZE replaces the state outright; the old state gets no exit call before the
        // new one enters.
        if (event == PlayerEvent.INITIALIZE) {
            initialized = true;
            // The screen's controls show the item from here on.
            if (components != null && components.activity instanceof EasyPlexPlayerActivity) {
                ((PlayerController) ((EasyPlexPlayerActivity) components.activity).getPlayerController())
                        .setRequest(request);
            }
            // An embed link plays in the web view, an ad item and content in the ExoPlayer.
            if (request.embed == 1) {
                // Order matters: an embed ad still goes to WebViewState, because embed is tested
                // before isAd.
                state = new WebViewState();
            } else if (request.isAd) {
                state = new AdState();
            } else {
                state = new ContentState();
            }
            // enter receives this controller, which gives the new state access to the public
            // fields set before dispatch.
            state.enter(this);
        }
    }
}
