/*
 * Captures the player, the serie and the position in final fields at construction, so the posted
 * call, when it runs, plays exactly what was current when it was posted, through the Player
 * interface.
 */
package common;

import com.garvara.tv.data.local.entity.Media;

/**
 * A play request posted to run later (ActionRunnable and DelayedRunnable kind 2): the view model
 * plays the serie from the given position.
 */
public final class PlaySerieListener {
    public final Player viewModel;
    public final Media serie;
    public final int position;

    public PlaySerieListener(Player viewModel, Media serie, int position) {
        this.viewModel = viewModel;
        this.serie = serie;
        this.position = position;
    }

    /** What plays a serie from a position. */
    public interface Player {
        void play(Media serie, int position);
    }
}
