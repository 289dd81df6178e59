/*
 * Click handler for one bottom-sheet player row, as wired up by DialogClickListener. It plays the
 * link the user picked in the quality list and then hides the sheet.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

public final class StreamOptionClickListener2 implements View.OnClickListener {

    public final HomeFeed selection;
    public final History history;
    public final ArrayList options;
    public final app.details.QualityDownloadCallback owner;
    public final int position;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        QualityDownloadCallback local = owner;
        HomeFeed feed=this.selection;
        History history=this.history;
        ArrayList items=this.options;
        int pos=this.position;
        Dialog dialog=this.dialog;

        // position is the index tapped in the quality list, so with position 2 the URL of
        // options.get(2) is played. The list is raw, which is why the element is cast to
        // QualityOption.
        AdConstants.HistoryRemover.openPlayer(local.parent.outer, feed, history, 0, ((QualityOption) items
                .get(pos)).url);
        // Runs only after openPlayer returns, so an exception there leaves the sheet visible.
        dialog.hide();
    }

    public StreamOptionClickListener2(QualityDownloadCallback owner, HomeFeed selection, History history, ArrayList options, int position, BottomSheetDialog dialog) {
        this.owner=owner;
        this.selection=selection;
        this.history=history;
        this.options=options;
        this.position=position;
        this.dialog=dialog;
    }
}
