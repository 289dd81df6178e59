/*
 * Click listener for one row of a player sheet. It plays the media's link at index through the
 * holder's playStream, then hides the dialog.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import app.ui.dialogs.FeaturedCarouselAdapter;

/**
 * The app's player row of a title's player sheet: the title's link at that index plays in the app,
 * as it does without the sheet, and the sheet is hidden.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public EasyplexClickListener(FeaturedCarouselAdapter.AdDismissIdHolder holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The link is looked up from media.getLinks() at click time, so index must still be inside
        // the list; an index past the end throws before the dialog is hidden.
        holder.playStream(media, index, media.getLinks().get(index).getLink());
        // hide keeps the dialog object rather than dismissing it.
        dialog.hide();
    }
}
