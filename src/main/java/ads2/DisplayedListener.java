/*
 * Plays a chosen episode once a StartApp ad is displayed; if the ad is not displayed, the
 * ad-failed dialog appears and the episode is not started here. The holder, item, position and
 * context are captured at construction and passed unchanged to playSelected.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class DisplayedListener implements AdDisplayListener {

    public final PlayerEpisodesAdapter.EpisodeViewHolder callback;
    public final EpisodeItem item;
    public final int position;
    public final Context context;

    public DisplayedListener(PlayerEpisodesAdapter.EpisodeViewHolder callback, EpisodeItem item, int position, Context context) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void adDisplayed(Ad arg0) {
        // Fires on display, before the ad is hidden or clicked.
        callback.playSelected(item, position, context);
    }

    @Override
    public void adHidden(Ad arg0) {

    }

    @Override
    public void adClicked(Ad arg0) {
    }

    @Override
    public void adNotDisplayed(Ad arg0) {
        DialogHelper.showAdFailedDialog(context);
    }
}
