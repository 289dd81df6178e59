package playerstate;

import media.MediaControls;
import media.SessionState;

import playback.Analytics;
import playback.PlaybackInfo;
import playback.Renderer;

import android.app.Activity;

import app.player.base.PlayerUiCallbacks;

/**
 * Plain holder for playback parts; each field stays null until assigned.
 */
public class MediaComponents {
    public MediaControls controls;
    public PlaybackInfo playbackInfo;
    public Renderer renderer;
    public SessionState session;
    public Analytics analytics;
    /** The player screen, as an activity and as the parts' callbacks. */
    public Activity activity;
    public PlayerUiCallbacks callbacks;
}
