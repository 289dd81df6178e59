/*
 * Bottom-sheet dismiss handler keyed by an action code. Only code 6 checks isShowing and turns on
 * the dismiss animation first. All other codes call dismiss directly, including any value above 7.
 * Codes 2, 7 and the default read a constant into a local before dismissing.
 */
package app.ui.dialogs;

import android.view.View;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import favourites.MediaAdapter;

/***
 * Dismisses a BottomSheetDialog when triggered
 */
public final class SheetDismissListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final int action;

    public SheetDismissListener(BottomSheetDialog dialog, int action) {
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
            case 2: {
                int type = EpisodeListAdapter.MediaViewHolder.TYPE_MEDIA;
                dialog.dismiss();
                return;
            }
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                // With a hidden sheet, code 6 returns without making any call.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                    return;
                }
                return;
            case 7: {
                int type = MovieDetailsActivity.NONE;
                dialog.dismiss();
                return;
            }
            default: {
                int type = MediaAdapter.ViewHolder.DEFAULT;
                dialog.dismiss();
            }
        }
    }
}
