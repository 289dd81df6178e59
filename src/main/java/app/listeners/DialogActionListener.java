/*
 * Handles a click on one quality option. The type decides which owner target is cast to and which
 * playback helper receives a URL taken from list; afterwards the dialog or sheet is hidden. Three
 * constructors store the same six values in different parameter orders, and the third always sets
 * type 4. The role of index differs between cases: it can be the position passed to playback, the
 * video index or the option index, so callers must match it to the type they choose.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import app.ui.dialogs.FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector;
import app.ui.dialogs.QualitySelectionCallback;
import app.media.EpisodeItem;
import quality.QualityOption;
import utils.ViewUtils;

public final class DialogActionListener implements View.OnClickListener {

    public final int type;
    public final Object item;
    public final Object target;
    public final int index;
    public final ArrayList list;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Always plays option 0 and the episode's first video, whatever index is; index is
            // passed only as the episode position.
            case 0:
                ((CommentsFragment.CommentsHolder.DetailsRowHolder) this.target).outerHolder.playEpisode((EpisodeItem) this.item, this.index, ((QualityOption) this.list.get(0)).url, ((EpisodeItem) this.item).getVideos().get(0));
                ((BottomSheetDialog) this.dialog).hide();
                return;
            // Also plays option 0, but index picks the video, so it must be below the episode's
            // video count.
            case 1:
                ((CastQualityCallback) this.target).owner.playEpisode((EpisodeItem) this.item, this.index, ((QualityOption) this.list.get(0)).url, ((EpisodeItem) this.item).getVideos().get(this.index));
                ((BottomSheetDialog) this.dialog).hide();
                return;
            case 2:
                // Here index selects the quality option, so it must be a valid position in list.
                ViewUtils.playLatestEpisode(((QualitySelectionCallback) this.target).owner.outer.context, ((QualityOption) this.list.get(this.index)).url, (LatestEpisodes) this.item, ((QualitySelectionCallback) this.target).owner.outer.settingsManager);
                ((Dialog) this.dialog).hide();
                return;
            case 3:
                // Plays the first episode of the media's first season. A media with no seasons, or
                // a first season with no episodes, throws IndexOutOfBoundsException at get(0).
                ViewUtils.playAnimeEpisode(((PlayerSourceSelector) this.target).outerHolder.outer.context, ((QualityOption) this.list.get(this.index)).url, (((Media) this.item).getSeasons().get(0)).getEpisodes().get(0), ((PlayerSourceSelector) this.target).outerHolder.outer.settingsManager);
                ((Dialog) this.dialog).hide();
                return;
            default:
                // Only the feed's first episode plays the selected URL, and the sheet is hidden.
                final SerieDetailsActivity seriesDetailsActivity = (SerieDetailsActivity) this.target;
                // An empty episode list skips the loop, so nothing plays and the sheet stays
                // showing.
                for (final EpisodeItem episodeItem : ((HomeFeed) this.item).getEpisodes()) {
                    ViewUtils.playSerieEpisode(seriesDetailsActivity, ((QualityOption) this.list.get(this.index)).url, episodeItem, seriesDetailsActivity.settingsManager);
                    ((BottomSheetDialog) this.dialog).hide();
                    break;
                }
        }
    }

    /**
     * Accepts any Dialog. Cases 0, 1 and the default cast dialog to BottomSheetDialog, so with a
     * plain Dialog only types 2 and 3 work.
     */
    public DialogActionListener(Object target, ArrayList list, int index, Object item, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.list = list;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Same fields in a different parameter order, for callers that hold an EpisodeItem and a
     * BottomSheetDialog.
     */
    public DialogActionListener(Object target, EpisodeItem item, int index, ArrayList list, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.index = index;
        this.list = list;
        this.dialog = dialog;
    }

    /**
     * Always type 4, the default branch, which expects a HomeFeed item.
     */
    public DialogActionListener(SerieDetailsActivity target, HomeFeed item, ArrayList list, int index, BottomSheetDialog dialog) {
        this.type = 4;
        this.target = target;
        this.item = item;
        this.list = list;
        this.index = index;
        this.dialog = dialog;
    }
}
