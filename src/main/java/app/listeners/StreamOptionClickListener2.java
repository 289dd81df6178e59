/*
 * Handles taps on the player rows of a stream sheet. The variant picks how the stored holder and
 * item are cast, which list the index reads and which MediaOpener call opens that link, and every
 * branch then hides the dialog. Variant 0 and the default branch read episode lists, variants 1
 * and 2 read a Media's video list, and only variant 2 uses openWithMxPlayer.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import app.comments.CommentItem;
import app.feed.HomeFeed;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.util.MediaOpener;
import app.media.EpisodeItem;

public final class StreamOptionClickListener2 implements View.OnClickListener {
    // Selects which of the handlers in onClick runs
    public final int variant;
    /**
     * Holds the holder object, despite its name; its type depends on variant.
     */
    public final Object mExtraResolver;
    public final Object mHost;
    /**
     * Holds the item: an EpisodeItem, Media or HomeFeed, depending on variant.
     */
    public final Object mHostFeed;
    /**
     * The chosen position, not a history entry; it must fall within the list the branch reads, or
     * get throws IndexOutOfBoundsException.
     */
    public final int mHistory;

    /**
     * Arguments map as follows: holder and item are cast per variant, index is the chosen episode or
     * video index (kept in mHistory), dialog is the sheet to hide, and variant picks the branch.
     */
    public StreamOptionClickListener2(Object holder, Object item, int index, Dialog dialog, int variant) {
        this.variant = variant;
        this.mExtraResolver = holder;
        this.mHostFeed = item;
        this.mHistory = index;
        this.mHost = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, 1 or 2, negatives included, runs the default branch.
        switch (this.variant) {
            case 0:
                CommentsFragment.CommentsHolder commentsHolder = (CommentsFragment.CommentsHolder) this.mExtraResolver;
                EpisodeItem commentItem = (EpisodeItem) this.mHostFeed;
                int i = this.mHistory;
                // Variants 0, 2 and default cast the dialog to BottomSheetDialog, and variant 1
                // casts it to plain Dialog. The caller's dialog type must therefore match the
                // variant, or the cast throws.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.mHost;
                MediaOpener.openEpisodeWithPlayer(commentsHolder.outer.context, commentItem.getEpisodes().get(i).getLink(), commentItem, commentsHolder.outer.settingsManager);
                // hide() leaves the dialog object in place rather than dismissing it.
                bottomSheetDialog.hide();
                return;
            case 1:
                FeaturedCarouselAdapter.EpisodeListPresenter episodeListPresenter = (FeaturedCarouselAdapter.EpisodeListPresenter) this.mExtraResolver;
                Media media = (Media) this.mHostFeed;
                int i2 = this.mHistory;
                Dialog dialog = (Dialog) this.mHost;
                MediaOpener.openMediaWithPlayer(episodeListPresenter.outer.context, media.getVideos().get(i2).getLink(), media, episodeListPresenter.outer.settingsManager);
                dialog.hide();
                return;
            case 2:
                FeaturedTrailerHolder featuredTrailerHolder = (FeaturedTrailerHolder) this.mExtraResolver;
                Media media2 = (Media) this.mHostFeed;
                int i3 = this.mHistory;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.mHost;
                MediaOpener.openWithMxPlayer(featuredTrailerHolder.outer.outer.context, media2.getVideos().get(i3).getLink(), media2, featuredTrailerHolder.outer.outer.settingsManager);
                bottomSheetDialog2.hide();
                return;
            default:
                StreamingHolderB streamingHolderB = (StreamingHolderB) this.mExtraResolver;
                HomeFeed homeFeed = (HomeFeed) this.mHostFeed;
                int i4 = this.mHistory;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.mHost;
                // Passes the feed's first episode group as the item and indexes its episode list,
                // so index 4 opens that group's fifth episode.
                MediaOpener.openAnimeEpisodeWithPlayer(streamingHolderB.outer.outer.context, homeFeed.getEpisodes().get(0).getEpisodes().get(i4).getLink(), homeFeed.getEpisodes().get(0), streamingHolderB.outer.outer.settingsManager);
                bottomSheetDialog3.hide();
                return;
        }
    }
}
