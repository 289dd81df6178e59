/*
 * Click handler for the easyplexPlayer row of the bottom sheet that QualitySelectionClickListener
 * builds. It plays the source the user picked in the quality dialog through playFeedStream and
 * then hides the sheet. Every value is captured at construction, so the click replays exactly that
 * selection.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final QualityListCallback host;
    public final HomeFeed media;
    public final History history;
    /**
     * position is passed through unchanged to playFeedStream with the feed item and History.
     */
    public final int position;
    /**
     * sources is a raw list whose elements are cast to QualityOption when clicked.
     */
    public final ArrayList sources;
    /**
     * index is the position the user tapped in the quality dialog, so it must be below sources'
     * size. For example, tapping the second quality gives index 1 and plays sources.get(1).url.
     */
    public final int index;
    public final BottomSheetDialog dialog;

    public QualityOptionClickListener(QualityListCallback host, HomeFeed media, History history, int position, ArrayList sources, int index, BottomSheetDialog dialog) {
        this.host = host;
        this.media = media;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityListCallback host = this.host;
        HomeFeed media = this.media;
        History history = this.history;
        int position = this.position;
        ArrayList sources = this.sources;
        int index = this.index;
        Dialog dialog = this.dialog;
        AdConstants.HistoryRemover.playFeedStream(host.parent.remover, media, history, position, ((QualityOption) sources.get(index)).url);
        // The sheet is hidden only after playback has been asked for, so any exception from
        // playFeedStream leaves the sheet open.
        dialog.hide();
    }
}
