package media;

/**
 * The player's on-screen controls part (MediaComponents.controls). Nothing reads its members yet; the holder keeps it.
 */
public class MediaControls {
}
