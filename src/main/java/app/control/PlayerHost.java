package app.control;

/**
 * The activity a PlayerController is attached to (see PlayerController.attachPlayer); the
 * controller casts it back to the player activity.
 */
public interface PlayerHost {
}
