/*
 * Close-button listener for a bottom sheet. Every action value, whether 0, 1, 2 or anything else,
 * ends in a plain dismiss, so the code passed in never changes the result.
 */
package app.ui.dialogs;

import android.view.View;

import ads.SeasonsAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener4 implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    public DismissClickListener4(BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                // The constant read here is never used.
                int i = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
