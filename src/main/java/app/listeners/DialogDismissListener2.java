/*
 * Click listener that dismisses the Dialog it was built with. The kind code passed to the
 * constructor picks a case in onClick, but every case, including default, makes the same dismiss()
 * call. The value therefore has no effect on behaviour, and any int is accepted.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener{

    /**
     * Stored from the constructor; it tells call sites apart only, since onClick does the same
     * thing for all values.
     */
    public final int kind;
    /**
     * Dialog closed on click with dismiss(), whereas the stream-choice listeners close their
     * sheets with hide().
     */
    public final Dialog dialog;


    public DialogDismissListener2(Dialog dialog, int type){
        this.kind = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        // Cases 0 to 16 and default are identical, so a new call site can pass any kind unless it
        // needs different behaviour, which would require its own case here.
        switch (this.kind){

            case 0:
                Dialog dialog0 = this.dialog;
                dialog0.dismiss();
                return;

            case 1:
                Dialog dialog1 = this.dialog;
                dialog1.dismiss();
                return;

            case 2:
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;

            case 3:
                Dialog dialog3 = this.dialog;
                dialog3.dismiss();;
                return;

            case 4:
                Dialog dialog4 = this.dialog;
                dialog4.dismiss();
                return;

            case 5:
                Dialog dialog5 = this.dialog;
                dialog5.dismiss();;
                return;

            case 6:
                Dialog dialog6 = this.dialog;
                dialog6.dismiss();
                return;

            case 7:
                Dialog dialog7 = this.dialog;
                dialog7.dismiss();
                return;

            case 8:
                Dialog dialog8 = this.dialog;
                dialog8.dismiss();;
                return;

            case 9:
                Dialog dialog9 = this.dialog;
                dialog9.dismiss();
                return;

            case 10:
                Dialog dialog10 = this.dialog;
                dialog10.dismiss();;
                return;

            case 11:
                Dialog dialog11 = this.dialog;
                dialog11.dismiss();
                return;

            case 12:
                Dialog dialog12 = this.dialog;
                dialog12.dismiss();;
                return;

            case 13:
                Dialog dialog13 = this.dialog;
                dialog13.dismiss();
                return;

            case 14:
                Dialog dialog14 = this.dialog;
                dialog14.dismiss();
                return;

            case 15:
                Dialog dialog15 = this.dialog;
                dialog15.dismiss();;
                return;

            case 16:
                Dialog dialog16 = this.dialog;
                dialog16.dismiss();
                return;


            // Reached for negative kinds and any kind above 16, with the same dismiss as the
            // numbered cases.
            default:
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
        }

    }
}
