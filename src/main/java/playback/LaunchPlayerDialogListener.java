/*
 * Click handler for a choice dialog: choice 0 opens the system cast settings, and every click
 * dismisses the dialog, whatever its index.
 */
package playback;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.List;

/**
 * The launch-player choice of the player's controls. Its one entry mirrors the screen to a TV: the
 * system's cast settings open.
 */
public final class LaunchPlayerDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final List items;
    public final int kind;

    public LaunchPlayerDialogListener(Activity activity, List items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // This action string is Android's Settings.ACTION_CAST_SETTINGS; startActivity throws
            // if no activity handles it.
            activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
        }
        dialog.dismiss();
    }
}
