/*
 * Click handler for the built-in player row of the quality bottom sheet. It plays one video of a
 * Media through AdConstants.HistoryRemover.playMedia, using the chosen quality's URL and the
 * history entry, and then hides the sheet.
 */
package app.details;

import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import quality.QualityOption;

public final class PlayActionClickListener implements View.OnClickListener {
    public final QualityChoiceCallback callback;
    public final Media media;
    public final int videoIndex;
    public final History history;
    public final ArrayList options;
    public final int optionIndex;
    public final BottomSheetDialog dialog;

    public PlayActionClickListener(QualityChoiceCallback callback, Media media, int videoIndex, History history, ArrayList options, int optionIndex, BottomSheetDialog bottomSheetDialog) {
        this.callback = callback;
        this.media = media;
        this.videoIndex = videoIndex;
        this.history = history;
        this.options = options;
        this.optionIndex = optionIndex;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        QualityChoiceCallback callback = this.callback;
        // videoIndex and history pass through unchanged, while optionIndex picks the QualityOption
        // whose url is played; optionIndex must lie within options. The sheet closes only after
        // playMedia returns.
        AdConstants.HistoryRemover.playMedia(callback.parent.remover, this.media, this.videoIndex, this.history, ((QualityOption) this.options.get(this.optionIndex)).url);
        this.dialog.hide();
    }
}
