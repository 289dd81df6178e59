/*
 * Click handler that works only on the player's view binding and holds no state besides player and
 * kind.
 */
package app.player.ads;

import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

/**
 * kind is fixed at construction. 0 forwards the tap to the genre spinner, and any other value hides
 * the episodes panel.
 */
public final class PlayerControlClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerControlClickListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The player is read through its EasyPlexPlayerActivity type, so binding resolves
                // to the field as declared in that class.
                EasyPlexPlayerActivity activity = this.player;
                int flag = EasyPlexMainPlayer.PLAYER_FLAG;
                // performClick runs the view's click handling as if the user had tapped it.
                activity.binding.genreSpinner.performClick();
                break;
            default:
                activity = this.player;
                flag = EasyPlexMainPlayer.PLAYER_FLAG;
                // GONE removes the panel from layout; nothing in this class shows it again.
                activity.binding.episodesLayout.setVisibility(View.GONE);
                break;
        }
    }
}
