/*
 * Click handler for episode options; it casts its untyped fields back to the types its constructor
 * was given, and kind picks the branch. Kinds 0 and 1 open the link of the video at position
 * within the first episode of the first season, then hide the dialog. Any other kind, set by the
 * comments-holder constructor, forwards the episode and position, but only while the sheet is
 * still showing.
 */
package app.ui.dialogs;

import app.media.EpisodeItem;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.CommentsFragment;
import utils.ViewUtils;

public final class MediaActionListener implements View.OnClickListener {
    public final Object owner;
    public final Object media;
    public final int position;
    public final Object dialog;
    // Selects which caller's action runs on click
    public final int kind;
    /**
     * kind is supplied by the caller, and only 0 and 1 fit this constructor, because the default
     * branch casts owner to CommentsFragment.CommentsHolder.
     */
    public MediaActionListener(FeaturedCarouselAdapter.AdDismissIdHolder owner, Media media, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    // Here the dialog is kept in media and the episode in dialog
    public MediaActionListener(CommentsFragment.CommentsHolder owner, BottomSheetDialog dialog, EpisodeItem episodeItem, int position) {
        this.kind = 2;
        this.owner = owner;
        this.media = dialog;
        this.dialog = episodeItem;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                FeaturedCarouselAdapter.AdDismissIdHolder _o = (FeaturedCarouselAdapter.AdDismissIdHolder) this.owner;
                Media _m = (Media) this.media;
                int _pos = this.position;
                Dialog _d = (Dialog) this.dialog;
                // Needs a first season with a first episode whose video list has an entry at
                // position, or get throws; for example, position 2 needs at least three videos.
                ViewUtils.openEpisodeLink(_o.outer.context, _m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(_pos).getLink(), _m.getSeasons().get(0).getEpisodes().get(0),
                        _o.outer.configPrefs);
                _d.hide();
                return;
            }
            case 1: {
                FeaturedCarouselAdapter.AdDismissIdHolder _o = (FeaturedCarouselAdapter.AdDismissIdHolder) this.owner;
                Media _m = (Media) this.media;
                int _pos = this.position;
                Dialog _d = (Dialog) this.dialog;
                ViewUtils.openEpisodeLink(_o.outer.context, _m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(_pos).getLink(), _m.getSeasons().get(0).getEpisodes().get(0),
                        _o.outer.configPrefs);
                _d.hide();
                return;
            }
            default: {
                CommentsFragment.CommentsHolder _o = (CommentsFragment.CommentsHolder) this.owner;
                com.google.android.material.bottomsheet.BottomSheetDialog _d = (com.google.android.material.bottomsheet.BottomSheetDialog) this.media;
                EpisodeItem _ep = (EpisodeItem) this.dialog;
                int _pos = this.position;
                // The isShowing check drops a click that arrives after the sheet was hidden or
                // dismissed, so selectEpisode does not run for a closed sheet.
                if (_d.isShowing()) {
                    _o.selectEpisode(_ep, _pos);
                }
                return;
            }
        }
    }
}
