/*
 * Handles a tap on an entry inside a bottom sheet or dialog: kind picks one of five actions, each
 * of which selects an episode or starts playback and then hides the sheet. The constructors place
 * the holder, item, position and dialog into generic fields. For kind 1 the Media sits in dialog
 * and the owner Dialog sits in extra, the reverse of the other kinds. Position is a layout
 * position for kind 0 and a list index for kinds 2, 3 and the default.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.dialogs.FeaturedAdapter;
import app.details.AdConstants;
import app.media.EpisodeItem;
import app.feed.HomeFeed;
import utils.ViewUtils;
import app.ui.dialogs.FeaturedCarouselAdapter;

import java.util.Objects;

// Click listener for bottom-sheet entries; kind selects the action, dialog may hold the Media for kind 1.
public final class SheetActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The clicked item for most kinds, but the owner Dialog for kind 1.
     */
    public final Object extra;
    /**
     * Index into the video or stream list for kinds 2, 3 and the default, and the position passed
     * on to selectEpisode or playVideo for kinds 0 and 1.
     */
    public final int position;
    /**
     * The sheet to hide for most kinds, but the Media for kind 1.
     */
    public final Object dialog;

    public SheetActionListener(Object holder, Object item, int pos, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.target = holder;
        this.extra = item;
        this.position = pos;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CommentsFragment.CommentsHolder commentsHolder = ((CommentsFragment.CommentsHolder) target);
                Dialog sheet = (BottomSheetDialog) dialog;
                EpisodeItem selectedMedia = (EpisodeItem) (extra);
                int layoutPosition = position;
                Objects.requireNonNull(commentsHolder);
                    // Acts only while the sheet is showing, so a tap after hiding does nothing.
                    // The episode is selected before the sheet hides.
                    if (sheet.isShowing()) {
                    commentsHolder.selectEpisode(selectedMedia, layoutPosition);
                    sheet.hide();
                    }
                return;
            }
            case 1: {
                FeaturedCarouselAdapter.AdDismissIdHolder entries = (FeaturedCarouselAdapter.AdDismissIdHolder) target;
                Media model = (Media) dialog;
                int position = this.position;
                Dialog owner = (Dialog) extra;
                int viewType = FeaturedCarouselAdapter.AdDismissIdHolder.VIEW_TYPE;
                Objects.requireNonNull(entries);
                // Always plays the first video's link and passes position separately; an empty
                // video list throws IndexOutOfBoundsException.
                entries.playVideo(model, position, model.getVideos().get(0).getLink());
                owner.hide();
                return;
            }
            case 2: {
                AdConstants.HistoryRemover.FeaturedTrailerHolder trailerHolder = ((AdConstants.HistoryRemover.FeaturedTrailerHolder) target);
                Media media = (Media) extra;
                final int index = position;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) dialog;
                // Here position indexes the video list, so it must be within getVideos() or the
                // lookup throws.
                ViewUtils.startMediaStream(trailerHolder.adapter.context, media.getVideos().get(index).getLink(), media, trailerHolder.adapter.settingsManager);
                bottomSheetDialog3.hide();
                return;
            }
            case 3: {
                FeaturedAdapter.FeaturedViewHolder.StreamingHolderB streamingHolder = ((FeaturedAdapter.FeaturedViewHolder.StreamingHolderB) target);
                HomeFeed feed = (HomeFeed) extra;
                int pos1 = position;
                BottomSheetDialog sheet1 = (BottomSheetDialog) dialog;
                // Always takes the first episode and picks its stream at position; both lists must
                // be non-empty and in range.
                ViewUtils.playEpisodeStream(streamingHolder.owner.outer.context, feed.getEpisodes().get(0).getStreams().get(pos1).getStreamUrl(), feed.getEpisodes().get(0), streamingHolder.owner.outer.repository);
                sheet1.hide();
                return;
            }
            default: {
                AdConstants.HistoryRemover.RemoverObserver seasonHandler = ((AdConstants.HistoryRemover.RemoverObserver) target);
                HomeFeed feed1 = (HomeFeed) extra;
                int pos = position;
                BottomSheetDialog sheet = (BottomSheetDialog) dialog;
                // Same lookup as kind 3, but calls loadEpisodeStream with the constants' context
                // and settings.
                ViewUtils.loadEpisodeStream(seasonHandler.remover.constants.context, feed1.getEpisodes().get(0).getStreams().get(pos).getStreamUrl(), feed1.getEpisodes().get(0), seasonHandler.remover.constants.settingsManager);
                sheet.hide();
            }
        }
    }

    public SheetActionListener(CommentsFragment.CommentsHolder holder, BottomSheetDialog dialog, EpisodeItem episode, int pos) {
        this.kind = 0;
        this.target = holder;
        this.dialog = dialog;
        this.extra = episode;
        this.position = pos;
    }

    /**
     * Stores the Media in dialog and the owner in extra, matching the casts in kind 1.
     */
    public SheetActionListener(FeaturedCarouselAdapter.AdDismissIdHolder holder, Media media, int pos, Dialog owner) {
        this.kind = 1;
        this.target = holder;
        this.dialog = media;
        this.position = pos;
        this.extra = owner;
    }

    /** Kind 1 as its callers name it (a title's player sheet is a plain Dialog): as above. */
    public SheetActionListener(FeaturedCarouselAdapter.AdDismissIdHolder holder, Media media, int pos, Dialog owner, int kind) {
        // The kind argument is not stored; delegation fixes kind at 1.
        this(holder, media, pos, owner);
    }
}
