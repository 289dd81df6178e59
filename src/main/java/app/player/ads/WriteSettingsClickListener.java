/*
 * Click handler that closes the brightness dialog and opens the system screen where the user can
 * let this app modify system settings.
 */
package app.player.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

public class WriteSettingsClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public WriteSettingsClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.brightnessDialog.cancel();
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI limits the settings screen to this app, and request code 111 identifies
        // the result when it returns to the player activity.
        intent.setData(Uri.parse("package:" + player.getPackageName()));
        player.startActivityForResult(intent, 111);
    }
}
