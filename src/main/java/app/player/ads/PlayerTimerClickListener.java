/*
 * Click handler whose kind 0 opens genreSpinner by a simulated tap, while any other value
 * dismisses the countdown by hiding countdownLayout and stopping its timer.
 */
package app.player.ads;

import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

public final class PlayerTimerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerTimerClickListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    public final void onClick(View view) {
        if (kind==0){
            EasyPlexPlayerActivity activity = this.player;
            int flag = EasyPlexMainPlayer.PLAYER_FLAG;
            activity.binding.genreSpinner.performClick();
        }
        else {

            // Here the player is read as EasyPlexMainPlayer because countDownTimer is accessed
            // through that type.
            EasyPlexMainPlayer mainPlayer = this.player;
            int flag = EasyPlexMainPlayer.PLAYER_FLAG;
            mainPlayer.binding.countdownLayout.setVisibility(View.GONE);
            // The null check lets a tap with no running timer pass without error. Clearing the
            // field afterwards records that no countdown is active.
            if (mainPlayer.countDownTimer != null) {
                mainPlayer.countDownTimer.cancel();
                mainPlayer.countDownTimer = null;
            }
        }
    }
}
