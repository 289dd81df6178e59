/*
 * On each click, passes the adapter's context and preferences with the media to
 * ActionClickListener4.trailer. This class makes no network or preference check of its own.
 */
package listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import app.listeners.ActionClickListener4;
import app.ui.media2.MediaAdapter;

/**
 * The movie dialog's trailer button (kind 16): opens the trailer unless only Wi-Fi streaming is
 * allowed and the device is on mobile data.
 */
public final class MediaButtonListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Media media;
    public final int kind;

    public MediaButtonListener(MediaAdapter adapter, Media media, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The adapter's fields are read at click time, not when the listener is built.
        ActionClickListener4.trailer(adapter.context, adapter.preferences, media);
    }
}
