/*
 * A click listener that closes a bottom sheet dialog. Each action value, 0, 1, 2 or any other,
 * ends in dismiss, so the action code only picks which branch runs and never changes the result.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import favourites.SeriesAdapter;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                AppCompatDialog sheet = dialog;
                // The default branch dismisses through an AppCompatDialog reference to the same
                // dialog, with the same effect as the numbered cases.
                int viewType = SeriesAdapter.SeriesViewHolder.VIEW_TYPE;
                sheet.dismiss();
                return;
        }
    }

    /**
     * Any int is accepted as the action, and values beyond 2 fall to the default branch.
     */
    public BottomSheetDismissListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

}
