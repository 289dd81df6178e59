package playback;

/**
 * The player's playback analytics part (MediaComponents.analytics). Nothing reads its members yet; the holder keeps it.
 */
public class Analytics {
}
