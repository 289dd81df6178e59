package app.player.base;

/**
 * The player screen as the playback parts see it (MediaComponents.callbacks): the screen that
 * hosts the player and its overlays.
 */
public interface PlayerUiCallbacks {
}
