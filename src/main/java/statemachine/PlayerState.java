/*
 * Subclasses supply enter. Because enter can run again for a state already entered, its work is
 * repeated each time the controller is set up again.
 */
package statemachine;

import playbackctl.PlaybackController;

/**
 * One state of the playback controller. enter runs when the controller moves into the state and
 * again when an initialized controller is set up anew (onSetupPlayer).
 */
public abstract class PlayerState {

    public abstract void enter(PlaybackController controller);
}
