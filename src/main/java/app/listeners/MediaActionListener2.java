/*
 * Handles two MediaAdapter3 clicks selected by kind. The target is cast to the adapter for kind 24
 * and to a view holder for every other kind.
 */
package app.listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import app.clicklisteners.MediaAdapter3;

/**
 * MediaAdapter3 clicks; kind picks the case: 24 the series dialog's share button shares the
 * series, 25 a movie card's year label opens the movie dialog.
 */
public final class MediaActionListener2 implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public MediaActionListener2(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 24) {
            MediaAdapter3 adapter = (MediaAdapter3) target;
            // The share reads the app config through the adapter's appConfig each time it is
            // clicked.
            ActionClickListener4.share(adapter.context, media, adapter.appConfig.loadConfig());
            return;
        }
        // Every kind but 24 takes this path. getBindingAdapter is null for a holder no longer
        // bound, so target must be a MediaViewHolder still bound to a MediaAdapter3.
        MediaAdapter3.MediaViewHolder holder = (MediaAdapter3.MediaViewHolder) target;
        MediaAdapter3.showMovieDialog((MediaAdapter3) holder.getBindingAdapter(), media, "");
    }
}
