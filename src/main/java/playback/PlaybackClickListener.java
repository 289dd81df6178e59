/*
 * Click handler that sets the player's seasonsLayout to GONE, removing it from layout rather than
 * leaving it as empty space; nothing else on the player changes.
 */
package playback;

import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * The close button of the player's seasons panel: the panel is hidden.
 */
public final class PlaybackClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlaybackClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.seasonsLayout.setVisibility(View.GONE);
    }
}
