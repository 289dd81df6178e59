/*
 * Click handler shared by several player views; it changes only the player's view binding and
 * holds no state besides player and kind.
 */
package app.player.ads;

import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

/**
 * kind 0 hides the genres panel, kind 1 hides hintLayout, and any other value opens genreSpinner by
 * simulating a tap on it.
 */
public final class PlayerViewClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerViewClickListener(EasyPlexMainPlayer player, int kind) {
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
                activity.binding.genresLayout.setVisibility(View.GONE);
                break;
            case 1:
                activity = this.player;
                flag = EasyPlexMainPlayer.PLAYER_FLAG;
                activity.binding.hintLayout.setVisibility(View.GONE);
                break;
            // Every kind other than 0 and 1, including negative values, ends up here.
            default:
                activity = this.player;
                flag = EasyPlexMainPlayer.PLAYER_FLAG;
                activity.binding.genreSpinner.performClick();
        }

    }
}
