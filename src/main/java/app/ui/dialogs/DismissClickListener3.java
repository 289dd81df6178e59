/*
 * Click listener that closes a bottom sheet dialog. The action code only picks a switch branch,
 * and in the shown code every branch calls dismiss on the same dialog, including the default for
 * codes outside 0 to 4.
 */
package app.ui.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.SeasonsAdapter;
import androidx.appcompat.app.AppCompatDialog;

public final class DismissClickListener3 implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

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
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            default:
                AppCompatDialog bottomSheetDialog = this.dialog;
                int viewType = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                bottomSheetDialog.dismiss();
                return;
        }
    }

    /**
     * The dialog is held for the listener's whole lifetime, and the action value has no effect
     * beyond choosing the branch in onClick.
     */
    public DismissClickListener3(BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.dialog = bottomSheetDialog;
    }
}
