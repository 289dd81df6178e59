/*
 * Click handler for a bottom-sheet row that starts a home-feed stream through
 * AdConstants.HistoryRemover.playFeedStream and then hides the sheet. It can be built from two
 * callback types. The constructor that is used fixes kind, and kind decides both the cast in
 * onClick and how the position and option list are combined.
 */
package app.details;

import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

public final class DialogActionClickListener implements View.OnClickListener {
    // 0: created from a QualityChooserCallback, 1: from a QualityDownloadCallback
    public final int kind;
    /**
     * Typed as Object because it holds either callback type; onClick casts it back according to
     * kind.
     */
    public final Object callback;
    public final HomeFeed item;
    public final History history;
    public final ArrayList options;
    public final int position;
    public final BottomSheetDialog dialog;

    /**
     * The options and position parameters come in a different order here than in the
     * QualityChooserCallback constructor.
     */
    public DialogActionClickListener(QualityDownloadCallback callback, HomeFeed homeFeed, History history, ArrayList options, int position, BottomSheetDialog bottomSheetDialog) {
        this.kind = 1;
        this.callback = callback;
        this.item = homeFeed;
        this.history = history;
        this.options = options;
        this.position = position;
        this.dialog = bottomSheetDialog;
    }

    public DialogActionClickListener(QualityChooserCallback callback, HomeFeed homeFeed, History history, int position, ArrayList options, BottomSheetDialog bottomSheetDialog) {
        this.kind = 0;
        this.callback = callback;
        this.item = homeFeed;
        this.history = history;
        this.position = position;
        this.options = options;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // In kind 1, position picks the option and the position argument sent on is always 0. For
        // example, with position 2 it plays options.get(2).url at position 0.
        if (kind != 0) {
            QualityDownloadCallback downloadCallback = (QualityDownloadCallback) this.callback;
            AdConstants.HistoryRemover.playFeedStream(downloadCallback.parent.remover, this.item, this.history, 0, ((QualityOption) this.options.get(this.position)).url);
            this.dialog.hide();
            return;
        }
        QualityChooserCallback chooserCallback = (QualityChooserCallback) this.callback;
        // In kind 0, position is passed through unchanged and the first option is always played.
        // For example, with position 2 it plays options.get(0).url at position 2. options must not
        // be empty.
        AdConstants.HistoryRemover.playFeedStream(chooserCallback.owner.remover, this.item, this.history, this.position, ((QualityOption) this.options.get(0)).url);
        this.dialog.hide();
    }
}
