/*
 * Handles taps on anime cards and on the anime dialog's share button. The action is chosen by
 * kind, and the holder is read as the type that kind expects.
 */
package app.ui.media;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import app.clicklisteners.MediaListAdapter;
import app.listeners.ActionClickListener4;

/**
 * Anime card clicks; kind picks the case: 0 a card in card-click mode 1 opens the anime mini-play
 * dialog, 1 that dialog's share button shares the anime, 21 a MediaListAdapter card in layout mode
 * 1 opens that adapter's anime dialog.
 */
public final class AnimeCardClickListener implements View.OnClickListener {
    /**
     * Either a MediaDialogAdapter.MediaDialogViewHolder (kinds 0 and 1) or a
     * MediaListAdapter.ItemHolder (any other kind); a holder of the other type makes the cast in
     * onClick throw ClassCastException.
     */
    public final Object holder;
    public final Media media;
    public final int kind;

    public AnimeCardClickListener(Object holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((MediaDialogAdapter.MediaDialogViewHolder) holder).showAnimeDialog(media);
                return;
            case 1: {
                MediaDialogAdapter adapter = ((MediaDialogAdapter.MediaDialogViewHolder) holder).adapter;
                // The config is loaded at tap time, so the share uses the settings in force at
                // that moment.
                ActionClickListener4.share(adapter.context, media, adapter.settings.loadConfig());
                return;
            }
            default: {
                // 21
                MediaListAdapter.ItemHolder itemHolder = (MediaListAdapter.ItemHolder) holder;
                MediaListAdapter.showAnimeDialog((MediaListAdapter) itemHolder.getBindingAdapter(), media, "");
            }
        }
    }
}
