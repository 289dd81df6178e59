/*
 * Contract for a media player that loads a MediaLink source and plays, pauses, stops and seeks it.
 * It reports through four nested listener types: download progress, playback position and state,
 * fullscreen changes, and seek gestures. Progress, fullscreen and seek listeners each have their
 * own setter. Position, duration and buffer queries return longs, and volume and playback state
 * return ints.
 */
package ads.control;

import java.util.Map;

import player.PlayerSource;
import app.episode.MediaLink;

public interface PlayerControl {

    interface ProgressListener {
        /**
         * Progress comes as two ints: the amount downloaded so far and the total to download.
         */
        public void onProgress(int bytesDownloaded, int bytesToBeDownloaded);

        public void onUpdate();
    }

    interface PlaybackListener {
        public void onPositionChanged(long position, long rebufferPosition);

        public void onPlay();

        public void onPause();

        public void onStop();

        public void onEnd();
    }

    interface FullscreenListener {
        public void onFullscreenChanged(boolean isFullscreen);
    }

    interface SeekListener {
        public void onSeekStart();

        public void onSeek(long currentPosition, int direction);

        /**
         * Gives both the position playback is at now and the position the seek is aiming for.
         */
        public void onSeekPosition(long currentPosition, long intendedPosition);

        public void onSeekEnd(long currentPosition, int direction);
    }

    public boolean isLoaded();

    void setBuffer(long buffer);

    public void setSeekable(boolean mode);

    public void setSource(MediaLink finalMediaUrlSource);

    public void setRepeat(boolean enabled);

    public void setSeekEnd(long seekEnd);

    public void setSeekListener(SeekListener listener);

    public void setBypass(boolean mode);

    public void setFullscreenListener(FullscreenListener listener);

    public void setProgressListener(ProgressListener listener);

    public void release();

    public void play();

    public void pause();

    public void stop();

    public void setPosition(long timeInMs);

    public void setMuted(boolean mute);

    void setAudio(boolean mute, int volumeLevel);

    /**
     * Unlike setSource, this reports an outcome as a boolean.
     */
    public boolean loadSource(MediaLink source);

    public long getPosition();

    public long getDuration();

    public int getVolume();

    public int getPlaybackState();

    public void setAutoPlay(boolean enabled);

    boolean getBypass();

    public boolean isPlaying();

    public boolean isMuted();

    public PlayerSource getPlayerSource();

    public AdContainer getAdContainer();

    public boolean isReady();

    /**
     * Extras are a free-form map from names to values of any type.
     */
    void setExtras(Map<String, Object> map);

    public long getBufferedDuration();

    long getBufferedPosition();

    public void reset();
}
