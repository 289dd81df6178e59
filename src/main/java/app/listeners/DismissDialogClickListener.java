/*
 * Closes a dialog when a view is clicked. The kind value selects among 29 numbered cases plus a
 * default. Every one of them ends by dismissing the same dialog passed to the constructor, so kind
 * does not change what the user sees.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.garvara.tv.util.DialogHelper;

import app.clicks.HomeFragment;
import app.clicklisteners.MediaCardAdapter;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.media.MediaDialogAdapter;
import app.ui.media2.MediaAdapter5;
import ads2.LiveTvAdapter;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * The caller's dialog; dismiss removes its window and fires its dismiss listener if one is
     * set.
     */
    public final Dialog dialog;
    /**
     * Any int is accepted; values above 28 or below 0 fall to the default case, which also
     * dismisses.
     */
    public final int kind;

    /**
     * The dialog is stored as given, so a null dialog makes the click throw NullPointerException.
     */
    public DismissDialogClickListener(Dialog plainDialog, int i) {
        this.kind = i;
        this.dialog = plainDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch, including default, reaches dismiss on the stored dialog, so callers may
        // share one kind value or use distinct ones with no difference in behaviour.
        switch (kind) {
            case 0:
                Dialog plainDialog = this.dialog;
                int i = AnimeDetailsActivity.DEFAULT_INDEX;
                plainDialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                Dialog plainDialog2 = this.dialog;
                int i2 = HomeFragment.DEFAULT_INDEX;
                plainDialog2.dismiss();
                return;
            case 3:
                Dialog plainDialog3 = this.dialog;
                int i3 = HomeFragment.DEFAULT_INDEX;
                plainDialog3.dismiss();
                return;
            case 4:
                Dialog plainDialog4 = this.dialog;
                int i4 = FeaturedCarouselAdapter.AdDismissIdHolder.viewType;
                plainDialog4.dismiss();
                return;
            case 5:
                Dialog plainDialog5 = this.dialog;
                int i5 = FeaturedCarouselAdapter.AdDismissIdHolder.viewType;
                plainDialog5.dismiss();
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
                Dialog plainDialog6 = this.dialog;
                int i6 = MediaDialogAdapter.MediaDialogViewHolder.viewType;
                plainDialog6.dismiss();
                return;
            case 11:
                Dialog plainDialog7 = this.dialog;
                int i7 = MediaDialogAdapter.MediaDialogViewHolder.viewType;
                plainDialog7.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                Dialog plainDialog8 = this.dialog;
                int i8 = MediaAdapter5.MediaViewHolder.viewType;
                plainDialog8.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            case 19:
                Dialog plainDialog9 = this.dialog;
                int i9 = MediaCardAdapter.ItemHolder.TYPE;
                plainDialog9.dismiss();
                return;
            case 20:
                Dialog plainDialog10 = this.dialog;
                int i10 = MediaCardAdapter.ItemHolder.TYPE;
                plainDialog10.dismiss();
                return;
            case 21:
                Dialog plainDialog11 = this.dialog;
                int i11 = MovieDetailsActivity.DEFAULT_INDEX;
                plainDialog11.dismiss();
                return;
            case 22:
                Dialog plainDialog12 = this.dialog;
                int i12 = EasyPlexMainPlayer.DEFAULT_INDEX;
                plainDialog12.dismiss();
                return;
            case 23:
                Dialog plainDialog13 = this.dialog;
                int i13 = LiveTvAdapter.LiveTvViewHolder.DEFAULT_TYPE;
                plainDialog13.dismiss();
                return;
            case 24:
                Dialog plainDialog14 = this.dialog;
                int i14 = SerieDetailsActivity.DEFAULT_INDEX;
                plainDialog14.dismiss();
                return;
            case 25:
                Dialog plainDialog15 = this.dialog;
                int i15 = SerieDetailsActivity.DEFAULT_INDEX;
                plainDialog15.dismiss();
                return;
            case 26:
                Dialog plainDialog16 = this.dialog;
                int i16 = SettingsActivity.NO_FLAGS;
                plainDialog16.dismiss();
                return;
            case 27:
                Dialog plainDialog17 = this.dialog;
                int i17 = StreamingetailsActivity.DEFAULT_INDEX;
                plainDialog17.dismiss();
                return;
            case 28:
                Dialog plainDialog18 = this.dialog;
                int i18 = DialogHelper.DEFAULT_INDEX;
                plainDialog18.dismiss();
                return;
            default:
                Dialog plainDialog19 = this.dialog;
                int i19 = DialogHelper.DEFAULT_INDEX;
                plainDialog19.dismiss();
                return;
        }
    }
}
