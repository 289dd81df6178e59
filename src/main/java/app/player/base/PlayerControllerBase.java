package app.player.base;

/**
 * The observable state a player screen and its player view share (the app's PlayerController).
 * Holders keep it under this type and cast it to PlayerController to read it.
 */
public interface PlayerControllerBase {
}
