/*
 * Closes a dialog when a view is clicked, with one class serving many screens. The kind given at
 * construction picks a case. The cases differ only in whether, and from which owner class, they
 * read a static field into a local before dismissing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.util.DialogHelper;

import app.clicklisteners.MediaCardAdapter;
import app.details.AdConstants;
import app.clicks.HomeFragment;
import app.ui.dialogs.MediaListAdapter;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted: 0 to 19 match a case, and every other value, negative ones included,
     * falls to default.
     */
    public final int kind;
    /**
     * Must not be null, since every case calls dismiss on it.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every variant dismisses the dialog; some first read a static field of their owner
        switch (kind) {
            case 0:
                {
                    int classInit = AnimeDetailsActivity.classInit;
                    this.dialog.dismiss();
                    return;
                }
            // Kinds 1, 6 to 10, 12 to 14 and 16 dismiss without reading any field.
            case 1:
                this.dialog.dismiss();
                return;
            // Kinds 2 to 5 all read the same HomeFragment field, so they behave identically.
            case 2:
                {
                    int classInit = HomeFragment.classInit;
                    this.dialog.dismiss();
                    return;
                }
            case 3:
                {
                    int classInit = HomeFragment.classInit;
                    this.dialog.dismiss();
                    return;
                }
            case 4:
                {
                    int classInit = HomeFragment.classInit;
                    this.dialog.dismiss();
                    return;
                }
            case 5:
                {
                    int classInit = HomeFragment.classInit;
                    this.dialog.dismiss();
                    return;
                }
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
                {
                    int classInit = MediaListAdapter.MediaViewHolder.classInit;
                    this.dialog.dismiss();
                    return;
                }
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
                {
                    int classInit = MediaCardAdapter.ItemHolder.classInit;
                    this.dialog.dismiss();
                    return;
                }
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                {
                    int classInit = MovieDetailsActivity.classInit;
                    this.dialog.dismiss();
                    return;
                }
            case 18:
                {
                    int classInit = AdConstants.HistoryRemover.classInit;
                    this.dialog.dismiss();
                    return;
                }
            case 19:
                {
                    int classInit = DialogHelper.classInit;
                    this.dialog.dismiss();
                    return;
                }
            // Default reads the same DialogHelper field as kind 19, so any kind above 19 or below
            // 0 acts exactly like 19.
            default:
                {
                    int classInit = DialogHelper.classInit;
                    this.dialog.dismiss();
                    return;
                }
        }
    }
}
