/*
 * Click handler that closes a bottom sheet, using an action code kept from construction. Codes 4
 * and 7 dismiss with animation, and only when the sheet is showing. Every other code dismisses at
 * once, including values above 9. Code 5 and the default first read a view-type constant into a
 * local.
 */
package app.ui.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import favourites.FavouriteMoviesAdapter;

/***
 * Closes a BottomSheetDialog when triggered.
 */
public final class SheetCloseListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final int action;

    public SheetCloseListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                // If the sheet is already hidden, a click does nothing.
                // setDismissWithAnimation(true) makes the sheet slide down before it closes.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                    return;
                }
                return;
            case 5: {
                int type = EpisodeListAdapter.MediaViewHolder.TYPE_MEDIA;
                dialog.dismiss();
                return;
            }
            case 6:
                dialog.dismiss();
                return;
            case 7:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                // Same guarded, animated dismissal as code 4.
                if (bottomSheetDialog2.isShowing()) {
                    bottomSheetDialog2.setDismissWithAnimation(true);
                    bottomSheetDialog2.dismiss();
                    return;
                }
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            default: {
                int type = FavouriteMoviesAdapter.MediaViewHolder.TYPE;
                dialog.dismiss();
            }
        }
    }
}
