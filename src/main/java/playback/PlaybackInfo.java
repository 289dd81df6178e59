package playback;

/**
 * What is known about the current playback (MediaComponents.playbackInfo). Nothing reads its members yet; the holder keeps it.
 */
public class PlaybackInfo {
}
