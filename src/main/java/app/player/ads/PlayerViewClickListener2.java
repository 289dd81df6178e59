package app.player.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * One click handler for two views, chosen by mode: 0 hides the episodes panel; any other value
 * hides the countdown layout and cancels its timer.
 */
public final class PlayerViewClickListener2 implements View.OnClickListener {
    public final int mode;
    public final EasyPlexMainPlayer player;

    public PlayerViewClickListener2(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.mode = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        switch (i) {
            case 0:
                easyPlexMainPlayer.binding.episodesLayout.setVisibility(View.GONE);
                return;
            default:
                // Hides the countdown layout and stops its running timer
                easyPlexMainPlayer.binding.countdownLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = easyPlexMainPlayer.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Nulling the field lets a second click find no timer and only hide the layout
                    // again.
                    easyPlexMainPlayer.countDownTimer = null;
                    return;
                }
                return;
        }
    }
}
