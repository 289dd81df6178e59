/*
 * Click handler for a bottom-sheet entry that opens one content link and then hides the sheet. The
 * constructor stores an owner, a data object and a list position. onClick casts owner and data
 * according to mode and uses the position to pick the URL, so a wrong pairing fails with a
 * ClassCastException only at click time.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.details.AdConstants.HistoryRemover.RemoverObserver;
import app.feed.HomeFeed;
import app.media.EpisodeItem;
import utils.ViewUtils;

/**
 * Opens the chosen link from a bottom sheet. Mode 0 expects a season holder and an EpisodeItem.
 * Any other mode expects a RemoverObserver and a HomeFeed.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object data;
    public final int position;
    public final BottomSheetDialog dialog;

    /**
     * The parameter order differs from the field order: holder becomes owner, and item becomes
     * data.
     */
    public BottomSheetClickListener(Object holder, Object item, int position, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.owner = holder;
        this.data = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) owner;
                EpisodeItem episodeItem = (EpisodeItem) data;
                int pos = position;
                Dialog dialog = this.dialog;
                // The position indexes the episode's getContentItems(); an out-of-range position
                // throws IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils.openEpisodeLink(seasonViewHolder.outer.context, episodeItem.getContentItems().get(pos).getUrl(), episodeItem, seasonViewHolder.outer.configProvider);
                dialog.hide();
                return;
            }
            default: {
                RemoverObserver streamingHolderC = (RemoverObserver) owner;
                HomeFeed homeFeed = (HomeFeed) data;
                int pos = this.position;
                Dialog dialog = this.dialog;
                // Only the first episode of the feed is used, both for the URL lookup and as the
                // episode passed on, so an empty episode list throws before hide() runs.
                ViewUtils.openFeedEpisodeLink(streamingHolderC.owner.outer.outer.downloadItem, homeFeed.getEpisodes().get(0).getContentItems().get(pos).getUrl(), homeFeed.getEpisodes().get(0), streamingHolderC.owner.outer.history);
                dialog.hide();
            }
        }
    }
}
