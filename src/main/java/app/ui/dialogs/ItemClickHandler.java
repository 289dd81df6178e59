package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the report sheet; every kind dismisses the sheet.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public ItemClickHandler(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
