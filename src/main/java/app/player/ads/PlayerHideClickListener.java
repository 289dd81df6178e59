/*
 * Click handler that hides one of two player panels, chosen by kind fixed at construction: 0 hides
 * subtitlesLayout and any other value hides moviesLayout.
 */
package app.player.ads;

import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

public final class PlayerHideClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerHideClickListener(EasyPlexMainPlayer player, int kind) {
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
                activity.binding.subtitlesLayout.setVisibility(View.GONE);
                break;
            default:
                activity = this.player;
                flag = EasyPlexMainPlayer.PLAYER_FLAG;
                activity.binding.moviesLayout.setVisibility(View.GONE);
                break;
        }

    }
}
