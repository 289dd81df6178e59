/*
 * Click handler that always plays the first entry of the captured sources list through
 * playFeedStream and then hides the bottom sheet. Unlike QualityOptionClickListener, it stores no
 * chosen index, so it suits a list with a single source. The host, feed item, History, position
 * and sheet are all captured when the listener is built.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

public final class SingleSourceClickListener implements View.OnClickListener {
    public final QualityListCallback host;
    public final HomeFeed media;
    public final History history;
    /**
     * position is passed straight to playFeedStream and is not an index into sources.
     */
    public final int position;
    /**
     * sources must hold at least one QualityOption; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public final ArrayList sources;
    public final BottomSheetDialog dialog;

    public SingleSourceClickListener(QualityListCallback host, HomeFeed media, History history, int position, ArrayList sources, BottomSheetDialog dialog) {
        this.host = host;
        this.media = media;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityListCallback host = this.host;
        HomeFeed media = this.media;
        History history = this.history;
        int position = this.position;
        ArrayList sources = this.sources;
        Dialog dialog = this.dialog;
        // Only entry 0 is played, whatever else the list holds.
        AdConstants.HistoryRemover.playFeedStream(host.parent.remover, media, history, position, ((QualityOption) sources.get(0)).url);
        // The sheet is hidden after playback is requested.
        dialog.hide();
    }
}
