package dialogclicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.ui.settings.SettingsActivity;

import ads2.MediaAdsAdapter;

/**
 * "Go pro" on the player movie list's subscribe dialog (kind 4): opens Settings, where the plans
 * are, and closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final MediaAdsAdapter.MediaViewHolder holder;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(MediaAdsAdapter.MediaViewHolder holder, Dialog dialog, int kind) {
        this.holder = holder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
