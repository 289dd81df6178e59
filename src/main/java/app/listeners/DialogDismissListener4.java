/*
 * Closes the dialog it was built with on every click; every kind value, listed or not, leads to
 * the same dismiss.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

// Every owner's handler just closes its dialog.
public final class DialogDismissListener4 implements View.OnClickListener {
    /**
     * Stored as given but has no effect on behaviour, since all branches act identically.
     */
    public final int kind;
    /**
     * Dialog passed in by the caller; dismiss closes it and runs any dismiss listeners it has.
     */
    public final Dialog dialog;

    public DialogDismissListener4(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: dialog.dismiss(); return;
            case 1: dialog.dismiss(); return;
            case 2: dialog.dismiss(); return;
            case 3: dialog.dismiss(); return;
            case 4: dialog.dismiss(); return;
            case 5: dialog.dismiss(); return;
            case 6: dialog.dismiss(); return;
            case 7: dialog.dismiss(); return;
            case 8: dialog.dismiss(); return;
            case 9: dialog.dismiss(); return;
            case 10: dialog.dismiss(); return;
            case 11: dialog.dismiss(); return;
            case 12: dialog.dismiss(); return;
            case 13: dialog.dismiss(); return;
            case 14: dialog.dismiss(); return;
            case 15: dialog.dismiss(); return;
            case 16: dialog.dismiss(); return;
            case 17: dialog.dismiss(); return;
            case 18: dialog.dismiss(); return;
            default: dialog.dismiss(); return;
        }
    }
}
