/*
 * Closes a dialog when a view is clicked. The dialog and an integer type are fixed at
 * construction. onClick switches on the type, and each branch reads one static value from another
 * class into a local before it dismisses the stored dialog. The visible result is the dismissal,
 * whatever type was given.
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
import app.clicklisteners.MediaCardAdapter;
import app.ui.dialogs.EpisodeNavigator;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.media.MediaDialogAdapter;

/**
 * Immutable once built: both fields are public final and set only by the constructor.
 */
public final class DismissClickListener implements View.OnClickListener {

    /**
     * Every branch of onClick dismisses this dialog, so it must be non-null or the click throws
     * NullPointerException.
     */
    public final Dialog dialog;
    /**
     * Selects a switch branch. Any value outside 0 to 21, including a negative one, falls to the
     * default, which also dismisses.
     */
    public final int type;

    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each case ends with dismiss() on the stored dialog, and the cases differ only in which
        // static value they read first. For example, type 3 reads HomeFragment.REQUEST_CODE, and
        // type 17 reads MovieDetailsActivity.REQUEST_CODE.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                Dialog dialog = this.dialog;
                // Cases 1 and 2 read the same BaseActivity constant and so behave the same.
                int i = BaseActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 2:
                Dialog dialog2 = this.dialog;
                int i2 = BaseActivity.REQUEST_CODE;
                dialog2.dismiss();
                break;
            case 3:
                Dialog dialog3 = this.dialog;
                int i3 = HomeFragment.REQUEST_CODE;
                dialog3.dismiss();
                break;
            case 4:
                Dialog dialog4 = this.dialog;
                int i4 = EpisodeNavigator.AdNetworkHandler.CODE;
                dialog4.dismiss();
                break;
            case 5:
                this.dialog.dismiss();
                break;
            case 6:
                Dialog dialog5 = this.dialog;
                int i5 = FeaturedCarouselAdapter.AdDismissIdHolder.ID;
                dialog5.dismiss();
                break;
            case 7:
                this.dialog.dismiss();
                break;
            case 8:
                Dialog dialog6 = this.dialog;
                int i6 = MediaDialogAdapter.MediaDialogViewHolder.CODE;
                dialog6.dismiss();
                break;
            case 9:
                this.dialog.dismiss();
                break;
            case 10:
                this.dialog.dismiss();
                break;
            case 11:
                this.dialog.dismiss();
                break;
            case 12:
                this.dialog.dismiss();
                break;
            case 13:
                this.dialog.dismiss();
                break;
            case 14:
                this.dialog.dismiss();
                break;
            case 15:
                Dialog dialog7 = this.dialog;
                int i7 = MediaCardAdapter.ItemHolder.TYPE;
                dialog7.dismiss();
                break;
            case 16:
                this.dialog.dismiss();
                break;
            case 17:
                Dialog dialog8 = this.dialog;
                int i8 = MovieDetailsActivity.REQUEST_CODE;
                dialog8.dismiss();
                break;
            case 18:
                Dialog dialog9 = this.dialog;
                int i9 = SettingsActivity.NO_FLAGS;
                dialog9.dismiss();
                break;
            case 19:
                Dialog dialog10 = this.dialog;
                int i10 = StreamingetailsActivity.DEFAULT_INDEX;
                dialog10.dismiss();
                break;
            case 20:
                Dialog dialog11 = this.dialog;
                // Types 20 and 21 and the default all read DialogHelper.DEFAULT before dismissing.
                int i11 = DialogHelper.DEFAULT;
                dialog11.dismiss();
                break;
            case 21:
                Dialog dialog12 = this.dialog;
                int i12 = DialogHelper.DEFAULT;
                dialog12.dismiss();
                break;
            default:
                Dialog dialog13 = this.dialog;
                int i13 = DialogHelper.DEFAULT;
                dialog13.dismiss();
                break;
        }
    }
}
