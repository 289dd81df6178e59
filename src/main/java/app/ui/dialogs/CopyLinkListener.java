package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Close button and "copy link" row of the share, donate and report sheets: every kind closes the
 * sheet it was built with.
 */
public final class CopyLinkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CopyLinkListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
