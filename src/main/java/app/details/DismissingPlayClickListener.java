/*
 * Bottom-sheet row listener that plays the previously chosen quality option and then closes the
 * sheet. The URL comes from items at the stored position, and playback goes through
 * HistoryRemover.playLink with the holder reached via CastQualityCallback.owner.outer.
 */
package app.details;

import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.details.AdConstants.HistoryRemover;
import quality.QualityOption;

public final  class DismissingPlayClickListener implements View.OnClickListener {
    public final CastQualityCallback outer;
    public final  Media media;
    public final History history;

    public final ArrayList items;
    public final int position;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        // 0 is passed as the third argument whatever the position is; position only selects the
        // link.
        HistoryRemover.playLink(this.outer.owner.outer, this.media, 0, this.history, ((QualityOption) this.items.get(this.position)).url);
        // The sheet is hidden, not dismissed, after playLink returns.
        this.dialog.hide();
    }

    public DismissingPlayClickListener(CastQualityCallback castQualityCallback, Media media, History history, ArrayList items, int position, BottomSheetDialog dialog) {
        this.outer = castQualityCallback;
        this.media = media;
        this.history = history;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
}
