/*
 * A plain holder with public fields and no logic. All three fields start null, so the speed dialog
 * works only after the player screen has filled them in.
 */
package speed;

import android.app.Activity;

import com.garvara.tv.ui.player.views.EasyPlexPlayerView;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * The player's playback-speed choice: the player screen sets the player, its view and itself
 * before the speed dialog reads them.
 */
public class SpeedSelector {
    public ExoPlayer player;
    public EasyPlexPlayerView playerView;
    public Activity activity;

    /**
     * One entry of the player's settings menu: its title and what choosing it runs.
     */
    public static class Option {
        public final String title;
        public final Runnable action;

        /**
         * Neither argument is checked, so a null action would fail only when the entry is chosen.
         */
        public Option(String title, Runnable action) {
            this.title = title;
            this.action = action;
        }
    }
}
