/*
 * Starts streaming the quality option the user picked from a server list. The listener captures
 * the options, the chosen position, the media, its link and the open dialog when it is built. On
 * click, it reads the url of the QualityOption at that position and passes it with the media and
 * link to ViewUtils.startStream on the adapter's context. It then hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import quality.QualityOption;
import app.episode.MediaLink;

public final class ServerOptionClickListener implements android.view.View.OnClickListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder binder;
    /**
     * Raw list in which every entry must be a QualityOption, or the cast on click throws.
     */
    public final java.util.ArrayList options;
    /**
     * Index into options, fixed at construction, and it must be within the list's bounds when
     * clicked.
     */
    public final int position;
    public final com.garvara.tv.data.local.entity.Media media;
    public final MediaLink stream;
    public final Dialog dialog;

    public ServerOptionClickListener(FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder itemBinder, java.util.ArrayList arrayList, int i, com.garvara.tv.data.local.entity.Media media, MediaLink mediaStream, Dialog dialog) {
        this.binder = itemBinder;
        this.options = arrayList;
        this.position = i;
        this.media = media;
        this.stream = mediaStream;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder itemBinder = this.binder;
        java.util.ArrayList arrayList = this.options;
        int i = this.position;
        com.garvara.tv.data.local.entity.Media media = this.media;
        MediaLink mediaStream = this.stream;
        Dialog dialog = this.dialog;
        Context context = itemBinder.dismissHolder.adapter.context;
        java.lang.String url = ((QualityOption) arrayList.get(i)).url;
        storage.ConfigPrefs configPrefs = itemBinder.dismissHolder.adapter.configPrefs;
        utils.ViewUtils.startStream(context, url, media, mediaStream);
        dialog.hide();
    }
}
