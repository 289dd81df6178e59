/*
 * Closes a dialog when a view is clicked. The listener holds the dialog and an integer kind given
 * at construction. onClick switches on kind, and every branch, cases 0 through 18 and default
 * alike, calls dismiss() on that same dialog, so a click has the same result whatever kind is.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

// Click listener that dismisses the given dialog.
public final class DialogDismissListener implements android.view.View.OnClickListener {
        /**
         * Branch selector read by onClick. Any int is accepted, and values outside 0–18 go to the
         * default branch.
         */
        public final int kind;

        /**
         * The dialog closed on each click. It is fixed at construction, so one listener always
         * targets one dialog. A null here is not rejected by the constructor and throws
         * NullPointerException on the first click.
         */
        public final Dialog dialog;
        /**
         * Stores both values as given, without checking them.
         */
        public DialogDismissListener(Dialog dialog, int kind) {
            this.kind = kind;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Example: kind 3 and kind 42 both end in this.dialog.dismiss(). Kind 3 gets there
            // through case 3, and kind 42 through default.
            switch (kind) {
                case 0: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 1: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 2: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 3: {
                    this.dialog.dismiss();
                    break;
                }
                case 4: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 5: {
                    this.dialog.dismiss();
                    break;
                }
                case 6: {
                    this.dialog.dismiss();
                    break;
                }
                case 7: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 8: {
                    this.dialog.dismiss();
                    break;
                }
                case 9: {
                    this.dialog.dismiss();
                    break;
                }
                case 10: {
                    this.dialog.dismiss();
                    break;
                }
                case 11: {
                    this.dialog.dismiss();
                    break;
                }
                case 12: {
                    this.dialog.dismiss();
                    break;
                }
                case 13: {
                    this.dialog.dismiss();
                    break;
                }
                case 14: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 15: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 16: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 17: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                case 18: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
                // Catches every kind below 0 or above 18 and still dismisses the dialog.
                default: {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    break;
                }
            }
        }
    }
