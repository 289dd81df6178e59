/*
 * When the user taps a quality option, the media is played at that quality. Each of the two
 * constructors fixes kind to match its source type: the first for a featured carousel item binder
 * with a plain Dialog, the second for a QualityChoiceCallback with a BottomSheetDialog. On click,
 * the QualityOption at position supplies the URL (and the quality in the first case), and then the
 * dialog is hidden.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.details.QualityChoiceCallback;
import quality.QualityOption;
import utils.ViewUtils;
import storage.ConfigPrefs;

public final class OptionClickListener2 implements View.OnClickListener {

    /**
     * Source and dialog are stored as Object; kind, set only by the constructors, keeps the casts
     * in onClick matching their real types.
     */
    public final Object source;
    public final Media media;
    public final ArrayList items;
    public final int position;
    public final int index;
    public final Object dialog;
    public final int kind; // 0 = ItemBinder, 1 = QualityChoiceCallback

    public OptionClickListener2(FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder source, Media media,
                                ArrayList items, int position, int index, Dialog dialog) {
        this.kind = 0;
        this.source = source;
        this.media = media;
        this.items = items;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    public OptionClickListener2(QualityChoiceCallback source, ArrayList items, int position,
                                Media media, int index, BottomSheetDialog dialog) {
        this.kind = 1;
        this.source = source;
        this.items = items;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder holder =
                        (FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder) source;
                // The carousel adapter receives the option's URL and quality together with index.
                FeaturedCarouselAdapter.AdDismissIdHolder.handleOption(
                        holder.outer,
                        media,
                        ((QualityOption) items.get(position)).url,
                        ((QualityOption) items.get(position)).quality,
                        index
                );
                ((Dialog) dialog).hide();
                break;

            case 1:
                QualityChoiceCallback callback = (QualityChoiceCallback) source;
                ConfigPrefs configStore = callback.parent.outer.outer.configStore;
                // Plays the selected URL with the media's link at index; index must be within
                // getLinks, or get throws IndexOutOfBoundsException.
                ViewUtils.playQuality(
                        callback.parent.outer.outer.context,
                        ((QualityOption) items.get(position)).url,
                        media,
                        media.getLinks().get(index)
                );
                ((BottomSheetDialog) dialog).hide();
                break;
        }
    }
}
