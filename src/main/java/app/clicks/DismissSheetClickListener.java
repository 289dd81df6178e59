/*
 * Click listener that closes a bottom sheet dialog; the action code only picks a switch branch.
 */
package app.clicks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    public DismissSheetClickListener(BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BottomSheetDialog bottomSheetDialog = this.dialog;
                int requestCode = HomeFragment.requestCode;
                bottomSheetDialog.dismiss();
                return;
            }
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
