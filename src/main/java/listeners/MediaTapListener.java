/*
 * Sends a tap on a MediaAdapter card to the right screen: onClick reads kind to know what target
 * holds, the adapter itself for kind 16 or one of its view holders otherwise, and passes media on.
 */
package listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import app.listeners.ActionClickListener4;
import app.ui.media2.MediaAdapter;

/**
 * MediaAdapter clicks; kind picks the case: 16 the series dialog's play button opens the series
 * details behind the login gate, 17 a movie card in mini-play mode 1 opens the movie dialog.
 */
public final class MediaTapListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public MediaTapListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 16) {
            MediaAdapter adapter = (MediaAdapter) target;
            ActionClickListener4.openGated(adapter.context, adapter.settingsProvider, adapter.accountProvider, SerieDetailsActivity.class, media);
            return;
        }
        // Every kind other than 16 lands here, so target must be a MediaViewHolder; its binding
        // adapter supplies the adapter the dialog is shown from.
        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
        MediaAdapter.showMovieDialog((MediaAdapter) holder.getBindingAdapter(), media, "");
    }
}
