/*
 * Dialog button listener whose behaviour is set by an int code, with two shared instances for the
 * two codes; onClick returns at once for 0 and passes the dialog and button index on to the
 * displayer for any other code.
 */
package app.scraper;

import android.content.DialogInterface;

import com.stripe.android.view.AlertDisplayer;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public static final DialogClickAction NO_OP;

    public static final DialogClickAction DISMISS;

    public final int action;  // 0 = NO_OP, 1 = DISMISS

    public DialogClickAction(int action) {
        this.action = action;
    }

    static {
        NO_OP = new DialogClickAction(0);
        DISMISS = new DialogClickAction(1);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                return;
            default:
                AlertDisplayer.DefaultAlertDisplayer.a(dialogInterface, i);
                return;
        }
    }
}
