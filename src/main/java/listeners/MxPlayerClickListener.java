/*
 * Wraps a PlayerOptionListener fixed to MX_PLAYER with no quality list, so a click plays the link
 * at index in media's own links and hides the dialog once the player starts.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import app.ui.dialogs.FeaturedCarouselAdapter;

/** The MX Player row of a title's player sheet: the title's link at that index opens in MX Player. */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final PlayerOptionListener option;

    public MxPlayerClickListener(FeaturedCarouselAdapter.AdDismissIdHolder holder, Media media, int index, Dialog dialog) {
        this.option = new PlayerOptionListener(holder, media, index, dialog, PlayerOptionListener.MX_PLAYER);
    }

    @Override
    public void onClick(View view) {
        option.onClick(view);
    }
}
