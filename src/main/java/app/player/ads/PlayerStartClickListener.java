/*
 * Click handler that closes the brightness controls and resumes playback. It cancels
 * brightnessDialog, hides brightnessLayout and tells the ExoPlayer to play when ready.
 */
package app.player.ads;

import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

public class PlayerStartClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public PlayerStartClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.brightnessDialog.cancel();
        player.brightnessLayout.setVisibility(View.GONE);
        // With playWhenReady set, playback starts as soon as enough media is buffered.
        player.exoPlayer.setPlayWhenReady(true);

    }
}
