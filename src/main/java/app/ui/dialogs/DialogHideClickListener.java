/*
 * Handles a tap on one entry of a stream-quality dialog. It looks up the QualityOption at the
 * stored position in the captured list and passes its url to ViewUtils.startStream, together with
 * the media and the adapter's context and ConfigPrefs (both reached through
 * binder.holder.adapter), then hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import utils.ViewUtils;

import java.util.ArrayList;

import app.episode.MediaLink;

import quality.QualityOption;

import storage.ConfigPrefs;

public final class DialogHideClickListener implements View.OnClickListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder binder;
    public final ArrayList items;
    public final int position;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public DialogHideClickListener(final FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder binder, final ArrayList items, final int position, final Media media, final int index, final Dialog dialog) {
        this.binder = binder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder itemBinder = this.binder;
        final ArrayList elements = this.items;
        final int position = this.position;
        final Media media = this.media;
        final int index = this.index;
        final Dialog dialog = this.dialog;
        final Context context = itemBinder.holder.adapter.context;
        // The list is raw-typed, so the entry at position must be a QualityOption and position
        // must be in range, or this throws before any stream starts.
        final String url = ((QualityOption) elements.get(position)).url;
        final ConfigPrefs configPrefs = itemBinder.holder.adapter.configPrefs;
        final MediaLink mediaLink = media.getLinks().get(index);
        ViewUtils.startStream(context, url, media, configPrefs);
        // Runs only after the stream has been started; hide() keeps the Dialog object alive rather
        // than dismissing it.
        dialog.hide();
    }
}
