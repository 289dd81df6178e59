/*
 * Closes a Dialog when a view is clicked. Each instance is built for one button with the dialog
 * and an integer kind, and onClick switches on that kind. Every branch of the switch, the default
 * included, ends by calling dismiss() on the stored dialog and returning, so the kind never
 * changes the visible effect.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.garvara.tv.util.DialogHelper;

import app.clicks.HomeFragment;
import app.details.AdConstants;
import app.ui.dialogs.FeaturedCarouselAdapter;

/**
 * Click handler that one class can serve for many dismiss buttons. Both fields are final and set
 * once in the constructor, so an instance never changes after it is built.
 */
public final class DismissClickListener2 implements android.view.View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 17 have their own cases, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;
    /**
     * The dialog closed on click. It must be non-null, because every branch calls dismiss() on it
     * and would throw a NullPointerException otherwise.
     */
    public final Dialog dialog;

    /**
     * Takes the dialog first and the kind second. Neither is checked here, so a null dialog only
     * fails when the view is clicked.
     */
    public DismissClickListener2(Dialog dialog, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // No case falls through: each one returns right after dismissing, so exactly one dismiss()
        // runs per click.
        switch (kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                Dialog dialog = this.dialog;
                int i = BaseActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 2: {
                Dialog dialog1 = this.dialog;
                int i2 = HomeFragment.DEFAULT_INDEX;
                dialog1.dismiss();
                return;
            }
            case 3: {
                Dialog dialog2 = this.dialog;
                int i3 = HomeFragment.DEFAULT_INDEX;
                dialog2.dismiss();
                return;
            }
            case 4: {
                Dialog dialog3 = this.dialog;
                int i4 = FeaturedCarouselAdapter.AdDismissIdHolder.DEFAULT_INDEX;
                dialog3.dismiss();
                return;
            }
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12: {
                Dialog dialog4 = this.dialog;
                int i5 = MovieDetailsActivity.NONE;
                dialog4.dismiss();
                return;
            }
            case 13: {
                Dialog dialog5 = this.dialog;
                int i6 = AdConstants.HistoryRemover.DEFAULT_MODE;
                dialog5.dismiss();
                return;
            }
            case 14:
                this.dialog.dismiss();
                return;
            case 15: {
                Dialog dialog6 = this.dialog;
                int i7 = SettingsActivity.NO_FLAGS;
                dialog6.dismiss();
                return;
            }
            case 16: {
                Dialog dialog7 = this.dialog;
                int i8 = StreamingetailsActivity.DEFAULT_INDEX;
                dialog7.dismiss();
                return;
            }
            case 17: {
                Dialog dialog8 = this.dialog;
                int i9 = StreamingetailsActivity.DEFAULT_INDEX;
                dialog8.dismiss();
                return;
            }
            // Catches any kind outside 0 to 17, so an unexpected value still closes the dialog
            // instead of leaving it open.
            default: {
                Dialog dialog9 = this.dialog;
                int i11 = DialogHelper.DEFAULT_INDEX;
                dialog9.dismiss();
                return;
            }
        }
    }
}
