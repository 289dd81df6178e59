/*
 * One click listener class serves several bottom-sheet close buttons, with action picking the
 * behaviour. Values 0, 1 and any unlisted value dismiss at once. Value 2 dismisses with animation,
 * and only while the sheet is showing.
 */
package app.ui.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import favourites.AnimeAdapter;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog bottomSheetDialog, int i) {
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
                BottomSheetDialog bottomSheetDialog = this.dialog;
                // For action 2, a sheet that is not showing is left untouched.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                    return;
                }
                return;
            default:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                // The value read here is never used; this case only dismisses.
                int i = AnimeAdapter.ViewHolder.DEFAULT;
                bottomSheetDialog2.dismiss();
                return;
        }
    }
}
