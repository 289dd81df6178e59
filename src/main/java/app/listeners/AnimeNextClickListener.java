/*
 * On click, hides the player's next-episode layout and shows its controls and bottom overlays
 * again. If the player's countdown timer is running, the click also stops it.
 */
package app.listeners;

import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Closes the "next episode" panel of an anime: the panel hides, the countdown to the next episode
 * stops and the player's overlays come back.
 */
public final class AnimeNextClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public AnimeNextClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.nextPlayLayout.setVisibility(View.GONE);
        player.binding.controlsOverlay.setVisibility(View.VISIBLE);
        player.binding.bottomOverlay.setVisibility(View.VISIBLE);
        if (player.countDownTimer != null) {
            player.countDownTimer.cancel();
            // Nulling the field after cancel makes the null check above skip the timer on a later
            // click, so a second tap only repeats the visibility changes.
            player.countDownTimer = null;
        }
    }
}
