package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the mini-play and genre dialogs; every kind dismisses the dialog.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
