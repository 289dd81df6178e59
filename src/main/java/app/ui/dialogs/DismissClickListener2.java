/*
 * Click listener that dismisses a bottom sheet dialog, with kind only changing how. Every kind
 * except 4 dismisses at once.
 */
package app.ui.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener2 implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final int kind; // switch selector

    public DismissClickListener2(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                this.dialog.dismiss();
                break;

            case 1:
                this.dialog.dismiss();
                break;

            case 2:
                this.dialog.dismiss();
                break;

            case 3:
                this.dialog.dismiss();
                break;

            // Kind 4 dismisses only while the sheet is showing, and uses the sheet's dismiss
            // animation.
            case 4:
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                break;

            default:
                this.dialog.dismiss();
                break;
        }
    }
}
