/*
 * One listener type for four click actions from two adapters; kind decides the action and the
 * class target is cast to on click. Kinds 17 and 25 expect an adapter and read its context and
 * settings. Kind 18 and any other kind expect a view holder and reach their adapter through
 * getBindingAdapter to show a dialog. Every kind except 17, 18 and 25 takes the movie dialog path.
 */
package listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import app.listeners.ActionClickListener4;
import app.ui.media2.MediaAdapter;

/**
 * Media row and mini-play dialog clicks; kind picks the case: 17 the series dialog's trailer
 * button (MediaAdapter), 18 a series card in mini-play mode 1 opens the series dialog, 25 the
 * anime dialog's play button opens the anime details behind the login gate
 * (clicklisteners.MediaAdapter2), 26 a movie card in card mode 1 opens the movie dialog.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public MediaClickListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17: {
                MediaAdapter adapter = (MediaAdapter) target;
                // This is the same trailer call MediaButtonListener makes, reached here through
                // kind 17.
                ActionClickListener4.trailer(adapter.context, adapter.preferences, media);
                return;
            }
            case 18: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
                // getBindingAdapter returns null for a holder that is no longer bound; the empty
                // string goes in as the dialog's last argument.
                MediaAdapter.showSerieDialog((MediaAdapter) holder.getBindingAdapter(), media, "");
                return;
            }
            case 25: {
                app.clicklisteners.MediaAdapter2 adapter = (app.clicklisteners.MediaAdapter2) target;
                // openGated receives the adapter's config and session, so the login check uses
                // their state at the moment of the click.
                ActionClickListener4.openGated(adapter.context, adapter.appConfig, adapter.session, AnimeDetailsActivity.class, media);
                return;
            }
            default: {
                // 26
                app.clicklisteners.MediaAdapter2.MediaViewHolder holder = (app.clicklisteners.MediaAdapter2.MediaViewHolder) target;
                // As with the series case, the adapter comes from the holder at click time and the
                // empty string is passed as the last argument.
                app.clicklisteners.MediaAdapter2.showMovieDialog((app.clicklisteners.MediaAdapter2) holder.getBindingAdapter(), media, "");
            }
        }
    }
}
