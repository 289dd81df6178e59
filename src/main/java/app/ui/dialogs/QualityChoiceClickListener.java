/*
 * Click handler for a quality row: it takes the QualityOption at index in the qualities list,
 * opens its url for an episode, then hides the dialog that listed the choices. The
 * constructor-fixed kind decides the owner, episode and dialog types and which opener runs: a
 * ViewUtils latest-episode, episode-link or episode-stream helper, or the details activity's own
 * playEpisode. Cases 2, 4 and the default expect a BottomSheetDialog, the others a plain Dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.EpisodeQualityPicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import utils.ViewUtils;
import quality.QualityOption;
import app.media.EpisodeItem;
import app.feed.HomeFeed;
import app.details.QualityDownloadCallback;
import ads.CastQualityCallback;
import ads.EpisodeQualityCallback;

public final class QualityChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object episode;
    public final ArrayList qualities;
    public final int index;
    /**
     * Held as Object so each case can cast it to Dialog or BottomSheetDialog; a BottomSheetDialog
     * is a Dialog, so either constructor accepts one.
     */
    public final Object dialog;

    public QualityChoiceClickListener(Object owner, Object episode, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Stores the same fields as the first constructor, with episode moved after index in the
     * parameter list.
     */
    public QualityChoiceClickListener(Object owner, ArrayList qualities, int index, Object episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                QualitySelectionCallback presenter = ((QualitySelectionCallback) this.owner);
                ArrayList qualities = this.qualities;
                int index = this.index;
                LatestEpisodes episodes = (LatestEpisodes) this.episode;
                Dialog d = (Dialog) this.dialog;

                // Example: qualities labelled 480p and 720p with index 1 open the 720p url. An
                // index outside the list throws before the dialog is hidden.
                ViewUtils.openLatestEpisode(presenter.presenter.outer.context, ((QualityOption) qualities.get(index)).url, episodes, presenter.presenter.outer.configProvider);
                d.hide();
                break;
            }
            case 1: {
                // Kind 1's owner is a source selector nested in the carousel holder, and context
                // and config come from its owner's outer object.
                FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector detailsFragment = (FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector) this.owner;

                ArrayList qualities = this.qualities;
                int index = this.index;
                Media media = (Media) this.episode;
                Dialog d = (Dialog) this.dialog;


                // The media's first season and first episode are used, so both lists must be
                // non-empty.
                ViewUtils.openEpisodeLink(detailsFragment.owner.outer.context, ((QualityOption) qualities.get(index)).url, media.getSeasons().get(0).getEpisodes().get(0), detailsFragment.owner.outer.configProvider);
                d.hide();

                break;
            }

            case 2: {
                CastQualityCallback presenter = ((CastQualityCallback) this.owner);
                ArrayList qualities = this.qualities;
                int index = this.index;
                EpisodeItem episodes = (EpisodeItem) this.episode;
                // Kind 2 requires the dialog passed in to be a BottomSheetDialog, or this cast
                // throws.
                BottomSheetDialog d = (BottomSheetDialog) this.dialog;

                ViewUtils.openEpisodeStream(presenter.holder.outer.context, ((QualityOption) qualities.get(index)).url, episodes, presenter.holder.outer.configProvider);
                d.hide();
                break;
            }
            case 3: {
                EpisodeQualityCallback presenter = ((EpisodeQualityCallback) this.owner);
                LatestEpisodes episode = (LatestEpisodes) this.episode;
                ArrayList qualities = this.qualities;
                int index = this.index;
                Dialog dialog = (Dialog) this.dialog;

                int marker = EpisodeDetailsActivity.INIT_MARKER;
                // This path plays the url through the activity's own method rather than through
                // ViewUtils.
                presenter.activity.playEpisode(episode, ((QualityOption) qualities.get(index)).url);
                dialog.hide();
                break;
            }

            case 4: {
                com.garvara.tv.ui.seriedetails.SerieLinksCallback presenter = ((com.garvara.tv.ui.seriedetails.SerieLinksCallback) this.owner);
                HomeFeed episode = (HomeFeed) this.episode;
                ArrayList qualities = this.qualities;
                int index = this.index;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;

                // Only the feed's first episode is opened with the url, and the dialog is hidden.
                // With no episodes nothing opens and the dialog stays up.
                for (EpisodeItem episodeItem : episode.getEpisodes()) {

                    ViewUtils.openEpisodeStream(presenter.owner.outer, ((QualityOption) qualities.get(index)).url, episodeItem, presenter.owner.outer.configProvider);
                    dialog.hide();
                    break;
                }
                break;
            }

            default: {
                // Kind 5 and any unlisted kind land here. Unlike kind 4, an empty episode list
                // throws at get(0) instead of leaving the dialog up, and settings come from
                // settingsManager rather than configProvider.
                QualityDownloadCallback presenter = ((QualityDownloadCallback) this.owner);
                ArrayList qualities = this.qualities;
                int index = this.index;
                HomeFeed episode = (HomeFeed) this.episode;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
                ViewUtils.openEpisodeStream(presenter.parent.outer.outer.context, ((QualityOption) qualities.get(index)).url, episode.getEpisodes().get(0), presenter.parent.outer.outer.settingsManager);
                dialog.hide();
                break;
            }
        }
    }
}
