/*
 * Click handler for a bottom-sheet row that plays a home-feed entry through
 * AdConstants.HistoryRemover.playFeedStream. It uses the history, the feed position and the
 * quality option at optionIndex, then hides the sheet.
 */
package app.details;

import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final QualityChooserCallback callback;
    public final HomeFeed item;
    public final History history;
    public final int position;
    public final ArrayList options;
    public final int optionIndex;
    public final BottomSheetDialog dialog;

    public DownloadActionClickListener(QualityChooserCallback callback, HomeFeed homeFeed, History history, int position, ArrayList options, int optionIndex, BottomSheetDialog bottomSheetDialog) {
        this.callback = callback;
        this.item = homeFeed;
        this.history = history;
        this.position = position;
        this.options = options;
        this.optionIndex = optionIndex;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        QualityChooserCallback callback = this.callback;
        // Unlike the kind-0 DialogActionClickListener, which always plays the first option, this
        // one plays the option at optionIndex. The index must be inside options.
        AdConstants.HistoryRemover.playFeedStream(callback.owner.remover, this.item, this.history, this.position, ((QualityOption) this.options.get(this.optionIndex)).url);
        this.dialog.hide();
    }
}
