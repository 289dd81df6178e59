/*
 * Calls dismiss on the dialog it was built with each time its view is clicked, so one listener can
 * serve any close button of that dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the sheets and dialogs built by the media rows; every kind dismisses the dialog.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
