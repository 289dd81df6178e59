/*
 * Plays a history entry's first link from its player sheet through HistoryRemover.playFeed,
 * reaching the card via owner.parent.remover, then hides the dialog. The item, history and
 * position are passed along unchanged.
 */
package app.details;

import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

/**
 * The in-app player row of a history entry's player sheet (QualityListCallback): plays the first
 * link, then hides the sheet.
 */
public final class FeedPlayActionClickListener implements View.OnClickListener {
    public final QualityListCallback owner;
    public final HomeFeed item;
    public final History history;
    public final int position;
    public final ArrayList<QualityOption> links;
    public final BottomSheetDialog dialog;

    public FeedPlayActionClickListener(QualityListCallback owner, HomeFeed item, History history, int position, ArrayList<QualityOption> links, BottomSheetDialog dialog) {
        this.owner = owner;
        this.item = item;
        this.history = history;
        this.position = position;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Index 0 is fixed, so an empty list throws IndexOutOfBoundsException and the sheet stays
        // open.
        AdConstants.HistoryRemover.playFeed(owner.parent.remover, item, history, position, links.get(0).url);
        // hide keeps the dialog object, unlike dismiss.
        dialog.hide();
    }
}
