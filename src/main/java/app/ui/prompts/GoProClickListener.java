/*
 * Opens SettingsActivity from a go-pro button and then closes the dialog the button sits in. The
 * context comes from the host that kind names.
 */
package app.ui.prompts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.settings.SettingsActivity;

import ads.SeasonsAdapter;

/**
 * "Go pro" in the watch-ads-to-unlock dialog: the settings screen (where the plans are) opens and
 * the dialog closes. kind 4 is the player's dialog, any other kind a season list's row
 * (SeasonsAdapter.SeasonViewHolder).
 */
public final class GoProClickListener implements View.OnClickListener {
    public final Object host;
    public final Dialog dialog;
    public final int kind;

    public GoProClickListener(Object host, Dialog dialog, int kind) {
        this.host = host;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 4 uses the host itself as the context; any other kind takes the season row's view
        // context, so host must be of the matching type or the cast throws.
        Context context = kind == 4 ? (EasyPlexMainPlayer) host
                : ((SeasonsAdapter.SeasonViewHolder) host).itemView.getContext();
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
