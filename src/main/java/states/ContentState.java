/*
 * Switches the shared player holder to native playback on entering this state: the web view and
 * container are toggled only when present, and the ExoPlayer always resumes.
 */
package states;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import playbackctl.PlaybackController;
import playerstate.PlayerHolder;
import statemachine.PlayerState;

/**
 * Plays the request's media source in the ExoPlayer: the player's container shows, the web view
 * hides, and an idle player is given the source and prepared before playing.
 */
public class ContentState extends PlayerState {

    @Override
    public void enter(PlaybackController controller) {
        PlayerHolder holder = controller.holder;
        if (holder.webView != null) {
            holder.webView.setVisibility(View.GONE);
        }
        if (holder.container != null) {
            holder.container.setVisibility(View.VISIBLE);
        }
        ExoPlayer player = holder.player;
        // Only an idle player gets the request's source; a player already prepared keeps its media
        // and position, and a null source leaves it idle.
        if (player.getPlaybackState() == Player.STATE_IDLE && controller.request.mediaSource != null) {
            player.setMediaSource(controller.request.mediaSource, false);
            player.prepare();
        }
        player.setPlayWhenReady(true);
    }
}
