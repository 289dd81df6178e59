/*
 * Dismisses the dialog it was built with when clicked, whatever its action code. Cases 0 to 19 and
 * the default label all run the same dismiss call, so the number never changes the outcome.
 * Callers still pass one; for example, CommentClickListener passes 0 for the report dialog's
 * second close button.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener shared by several dialogs; every action variant dismisses the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {

    /**
     * Must be non-null; a click calls dismiss() on it directly and would throw otherwise.
     */
    public final Dialog dialog;
    /**
     * Only selects a case label, and every label leads to the same dismiss.
     */
    public final int action;

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: action 0 runs the first block. Action 42 matches no case and falls to default,
        // which shares case 18's block and its break, so it dismisses as well.
        switch (action) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 1: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 2: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 3: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 4: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 5: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 6: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 7: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 8: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 9: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
            break;
            case 10: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;
            case 11: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }

            break;
            case 12: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
           
                break;
            case 13: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }break;
            case 14: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            
           break;
            case 15: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;
            case 16: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;
            case 17: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;
            default:
            // default and case 18 label one block, so unmatched codes reach this dismissal and
            // stop at the following break instead of running into case 19.
            case 18: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
                break;
            case 19: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;
        }
    }

}
