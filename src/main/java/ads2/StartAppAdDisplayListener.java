/*
 * StartApp display listener for an episode slot of PlayerEpisodesAdapter.EpisodeViewHolder. Once
 * the ad is displayed, it reports completion to the holder with the stored item, index and
 * context. If the ad is not displayed, it shows the ad-failed dialog over the stored context. Hide
 * and click events take no action.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAdDisplayListener implements AdDisplayListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeItem placement;
    public final int index;
    public final Context context;

    public StartAppAdDisplayListener(PlayerEpisodesAdapter.EpisodeViewHolder owner, EpisodeItem placement, int index, Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Continues on display rather than on hide; adNotDisplayed shows the ad-failed dialog.
        owner.onAdCompleted(placement, index, context);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        DialogHelper.showAdFailedDialog(context);
    }

}
