/*
 * Click handler for the easyplexPlayer row of the stream bottom sheet built in
 * StreamOptionClickListener. On click it takes the QualityOption at position in items and plays
 * its URL through SerieDetailsActivity.playStream, using the details activity reached through
 * detailsAdapter.holder, together with history, owner and media. It then hides the sheet.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.EpisodeStreamCallback;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

/**
 * Plays the chosen stream and hides the player sheet.
 */

public final class DialogHideClickListener implements View.OnClickListener {
    
        /**
         * items must hold QualityOption objects and position must be a valid index into it, or the
         * cast and get in onClick throw.
         */
        public final EpisodeStreamCallback detailsAdapter; public final ArrayList items; public final int position; public final History history;
        public final HomeFeed owner; public final Media media; public final BottomSheetDialog dialog;
    
        public DialogHideClickListener(final EpisodeStreamCallback detailsAdapter, final ArrayList items, final int position, final History history, final HomeFeed owner, final Media media, final BottomSheetDialog dialog) {
            
                
        this.detailsAdapter = detailsAdapter;
        this.items = items;
        this.position = position;
        this.history = history;
        this.owner = owner;
            this.media = media;
            this.dialog = dialog;
    }
    
        @Override
        public final void onClick(final View view) {
    
            final EpisodeStreamCallback detailsAdapter = this.detailsAdapter;
            final ArrayList items = this.items;
            final int position = this.position;
            final History history = this.history;
            final HomeFeed owner = this.owner;
            final Media media = this.media;
            final Dialog dialog = this.dialog;
        SerieDetailsActivity.playStream(detailsAdapter.holder.activity, ((QualityOption) items.get(position)).url, history, owner, media);
            // hide runs only after playStream returns, so the sheet stays up if playStream throws.
            // Dialog.hide keeps the dialog object rather than dismissing it.
            dialog.hide();
    }
}
