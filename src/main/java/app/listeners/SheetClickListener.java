/*
 * Plays a history entry's first quality link through HistoryRemover.playFeed, passing the owner
 * callback's remover, history and position, and then hides the bottom sheet.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.details.AdConstants;
import app.details.QualityListCallback;
import app.feed.HomeFeed;
import quality.QualityOption;

/**
 * The MX Player row of a history entry's player sheet (QualityListCallback, kind 11): plays the
 * first link, then hides the sheet.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final QualityListCallback owner;
    public final ArrayList<QualityOption> links;
    public final HomeFeed item;
    public final BottomSheetDialog dialog;
    public final int kind;

    public SheetClickListener(QualityListCallback owner, ArrayList<QualityOption> links, HomeFeed item, BottomSheetDialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // links must hold at least one option; with an empty list, get(0) throws and the sheet
        // stays open.
        AdConstants.HistoryRemover.playFeed(owner.parent.remover, item, owner.history, owner.position, links.get(0).url);
        // hide only makes the sheet invisible; the dialog is not dismissed.
        dialog.hide();
    }
}
