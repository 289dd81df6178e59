/*
 * A DialogFragment that holds the listener its confirm button reports to.
 */
package alerts;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * A confirmation dialog: its confirm button (app.listeners.ActionClickListener kind 8) hands the
 * positive answer to clickListener and dismisses it.
 */
public class ConfirmDialogFragment extends DialogFragment {
    /**
     * Null until some caller assigns it, so set it before the dialog can be confirmed.
     */
    public DialogInterface.OnClickListener clickListener;
}
