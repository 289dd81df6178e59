/*
 * Routes a click to one of four handlers chosen by action, casting target and item to the types
 * that case expects. Action 0 opens media options on a MediaListAdapter4 holder's adapter, with
 * the position. Action 1 shows play options on an EpisodeListAdapter holder. Action 2 opens a
 * MediaListAdapter options sheet. Any other value sends an episode click, with its position, to a
 * SeasonsAdapter holder.
 */
package app.ui.dialogs;

import android.view.View;

import ads.SeasonsAdapter;
import app.browse.MediaListAdapter;
import com.garvara.tv.data.local.entity.Media;
import app.media.EpisodeItem;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object item;
    public final int position;

    /**
     * The caller must pair action with matching target and item types; a mismatch, such as action
     * 2 with a view holder target, throws ClassCastException on click.
     */
    public DispatchClickListener(Object target, Object item, int position, int action) {
        this.action = action;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaListAdapter4.MediaViewHolder mediaViewHolder = (MediaListAdapter4.MediaViewHolder) this.target;
                Media media = (Media) this.item;
                int i = this.position;
                MediaListAdapter4.showMediaOptions(mediaViewHolder.adapter, media, i);
                return;
            case 1:
                EpisodeListAdapter.MediaViewHolder mediaViewHolder2 = (EpisodeListAdapter.MediaViewHolder) this.target;
                Media media2 = (Media) this.item;
                // This constant is read but never used.
                int i2 = EpisodeListAdapter.MediaViewHolder.TYPE_MEDIA;
                mediaViewHolder2.showPlayOptions(media2);
                return;
            case 2:
                ((MediaListAdapter) this.target).showOptionsSheet((Media) this.item);
                return;
            default:
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) this.target;
                EpisodeItem episodeItem = (EpisodeItem) this.item;
                int i3 = this.position;
                int i4 = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                seasonViewHolder.onEpisodeClick(episodeItem, i3);
                return;
        }
    }
}
