package playback;

/**
 * The video output part of the player (MediaComponents.renderer). Nothing reads its members yet; the holder keeps it.
 */
public class Renderer {
}
