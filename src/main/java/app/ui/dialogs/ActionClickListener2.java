/*
 * Click handler that launches playback from a featured-carousel dialog and then hides that dialog,
 * with the branch chosen by an integer mode. Mode 0 reaches the carousel adapter's context and
 * config through an AdDismissIdHolder and passes a quality string to ViewUtils.launchMedia. Any
 * other mode reaches the adapter through a FeaturedSlot's two outer links and passes the first
 * QualityOption's url to launchQualityAction. target and argument are untyped, so the creator must
 * pair them with the mode, or the click fails with ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import app.episode.MediaLink;
import quality.QualityOption;
import storage.ConfigPrefs;
import utils.ViewUtils;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;
    public final Media media;
    public final MediaLink link;
    public final Dialog dialog;


    public  ActionClickListener2(Object target, Object argument, Media media, MediaLink source, Dialog dialog, final int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.media = media;
        this.link = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every type other than 0 takes the slot branch, not only 1.
        switch (this.type) {
            case 0:
                FeaturedCarouselAdapter.AdDismissIdHolder controller = (FeaturedCarouselAdapter.AdDismissIdHolder) this.target;
                String quality = (String) this.argument;
                Media media = this.media;
                Dialog dialog = this.dialog;
                FeaturedCarouselAdapter outer = controller.outer;
                ViewUtils.launchMedia(outer.context, quality, media, outer.config);
                // hide() makes the dialog invisible without dismissing it.
                dialog.hide();
                return;
            default:
                FeaturedCarouselAdapter.AdDismissIdHolder.FeaturedSlot slot = (FeaturedCarouselAdapter.AdDismissIdHolder.FeaturedSlot) this.target;
                ArrayList dataSourceList = (ArrayList) this.argument;
                Media media2 = this.media;
                MediaLink mediaLink = this.link;
                Dialog dialog2 = this.dialog;
                Context context = slot.outer.outer.context;
                // Only the first quality option is used. An empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                String url = ((QualityOption) dataSourceList.get(0)).url;
                ConfigPrefs config = slot.outer.outer.config;
                ViewUtils.launchQualityAction(context, url, media2, mediaLink);
                dialog2.hide();
                return;
        }

    }
}
