/*
 * Plays a history entry's first quality option when its sheet row is tapped. onClick reaches the
 * card through owner.owner.outer and calls openPlayerWithIndex, which ends in the app's player,
 * then hides the sheet.
 */
package app.details;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import com.garvara.tv.data.local.entity.History;
import quality.QualityOption;

/**
 * The in-app player row of the history entry's player sheet (QualityChooserCallback): plays the
 * entry's first link at its saved position, then hides the sheet.
 */
public final class BottomSheetAction implements View.OnClickListener {
    public final QualityChooserCallback owner;
    public final HomeFeed selection;
    public final History history;
    public final int position;
    public final ArrayList<QualityOption> options;
    public final BottomSheetDialog dialog;

    public BottomSheetAction(QualityChooserCallback owner, HomeFeed selection, History history, int position, ArrayList<QualityOption> options, BottomSheetDialog dialog) {
        this.owner = owner;
        this.selection = selection;
        this.history = history;
        this.position = position;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Always takes options.get(0). An empty list throws here before the sheet is hidden; with
        // three options, only the first option's url is played.
        AdConstants.HistoryRemover.openPlayerWithIndex(owner.owner.outer, selection, history, position, options.get(0).url);
        dialog.hide();
    }
}
