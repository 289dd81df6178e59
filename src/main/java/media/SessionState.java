package media;

/**
 * The media session side of the player (MediaComponents.session). Nothing reads its members yet; the holder keeps it.
 */
public class SessionState {
}
