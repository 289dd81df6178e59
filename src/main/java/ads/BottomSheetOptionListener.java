/*
 * Click handler for bottom-sheet options with three branches chosen by mode: mode 0 starts a
 * download for a season episode, mode 1 opens a feed episode link, and any other mode opens it
 * through the alternate link opener. The first constructor fixes mode 0 for a season holder and an
 * EpisodeItem. The second takes a HomeFeed with a caller-chosen mode, and onClick casts owner to
 * StreamingHolderB for mode 1 or to RemoverObserver otherwise.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import app.details.AdConstants.HistoryRemover.RemoverObserver;
import app.feed.HomeFeed;
import app.media.EpisodeItem;
import utils.ViewUtils;

public final class BottomSheetOptionListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final BottomSheetDialog dialog;
    public final Object data;
    public final int position;

    public BottomSheetOptionListener(SeasonsAdapter.SeasonViewHolder holder, BottomSheetDialog dialog, EpisodeItem item, int position) {
        mode = 0;
        owner = holder;
        this.dialog = dialog;
        data = item;
        this.position = position;
    }

    /**
     * Mode 0 here would make onClick cast the HomeFeed to EpisodeItem and throw, so callers of
     * this constructor pass 1 or another non-zero mode.
     */
    public BottomSheetOptionListener(Object holder, HomeFeed feed, int position, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        owner = holder;
        data = feed;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) owner;
                Dialog dialog = this.dialog;
                EpisodeItem episodeItem = (EpisodeItem) this.data;
                int pos = position;
                // The download starts only while the dialog is still showing, and this branch
                // leaves the dialog open instead of hiding it.
                if (dialog.isShowing()) {
                    seasonViewHolder.onDownloadClick(episodeItem, pos);
                }
                return;
            }
            case 1: {
                StreamingHolderB streamingHolderB = (StreamingHolderB) owner;
                HomeFeed homeFeed = (HomeFeed) data;
                int pos = position;
                Dialog dialog = this.dialog;
                // The URL comes from the first episode of the feed at the stored position, so an
                // empty episode list or a position out of range throws before hide().
                ViewUtils.openFeedEpisodeLink(streamingHolderB.owner.outer.outer.downloadItem, homeFeed.getEpisodes().get(0).getContentItems().get(pos).getUrl(), homeFeed.getEpisodes().get(0), streamingHolderB.owner.outer.history);
                dialog.hide();
                return;
            }
            default: {
                RemoverObserver streamingHolderC = (RemoverObserver) owner;
                HomeFeed homeFeed2 = (HomeFeed) data;
                int pos = position;
                Dialog dialog = this.dialog;
                ViewUtils.openFeedEpisodeLinkAlternate(streamingHolderC.owner.outer.outer.downloadItem, homeFeed2.getEpisodes().get(0).getContentItems().get(pos).getUrl(), homeFeed2.getEpisodes().get(0), streamingHolderC.owner.outer.history);
                dialog.hide();
            }
        }
    }
}
