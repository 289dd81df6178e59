/*
 * Opens a details screen for a media card, with target's type fixed by kind. Kind 18 needs a
 * media2 view holder. Every other kind needs a media MediaAdapter2, whose context, settings and
 * session feed the gated open.
 */
package app.listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

/**
 * Media clicks; kind picks the case: 0 and 1 a play button of app.ui.media.MediaAdapter2's series
 * (0) or movie (1) dialog opens the details behind the login gate, 18 an anime card of
 * app.ui.media2.MediaAdapter2 opens the anime details.
 */
public final class MediaCardClickListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public MediaCardClickListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 18) {
            // The context is taken from the holder's item view, so no adapter reference is needed
            // for this kind.
            ActionClickListener4.open(((app.ui.media2.MediaAdapter2.MediaViewHolder) target).itemView.getContext(), AnimeDetailsActivity.class, media);
            return;
        }
        app.ui.media.MediaAdapter2 adapter = (app.ui.media.MediaAdapter2) target;
        // Only kind 1 opens movie details. Kind 0, and any other kind except 18, opens series
        // details.
        ActionClickListener4.openGated(adapter.context, adapter.settings, adapter.session,
                kind == 1 ? MovieDetailsActivity.class : SerieDetailsActivity.class, media);
    }
}
