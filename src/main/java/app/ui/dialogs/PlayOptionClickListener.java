/*
 * Click handler for a play-option row: it opens the video at the stored index of the first episode
 * of the media's first season through ViewUtils.openEpisodeVideo, then hides the dialog. Both
 * switch branches do exactly the same thing, so kind does not change the result.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import utils.ViewUtils;

public final class PlayOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    /**
     * The dialog passed in is only hidden on click, never dismissed.
     */
    public PlayOptionClickListener(FeaturedCarouselAdapter.AdDismissIdHolder owner, Media media, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FeaturedCarouselAdapter.AdDismissIdHolder detailsFragment = this.owner;
                Media media = this.media;
                int index = this.index;
                Dialog d = this.dialog;

                // Season 0, episode 0 and the video index must exist, or get() throws before the
                // dialog is hidden. Example: index 2 needs at least three videos on that episode.
                ViewUtils.openEpisodeVideo(detailsFragment.outer.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), media.getSeasons().get(0).getEpisodes().get(0), detailsFragment.outer.configProvider);
                d.hide();

                break;
            }
            default: {
                FeaturedCarouselAdapter.AdDismissIdHolder detailsFragment = this.owner;
                Media media = this.media;
                int index = this.index;
                Dialog d = this.dialog;
                ViewUtils.openEpisodeVideo(detailsFragment.outer.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), media.getSeasons().get(0).getEpisodes().get(0), detailsFragment.outer.configProvider);
                d.hide();
                break;
            }
        }
    }
}
