/*
 * Vungle play callback for an episode slot of PlayerEpisodesAdapter.EpisodeViewHolder. The
 * three-argument end event reports completion to the holder with the stored item, index and
 * context. A play error shows the ad-failed dialog over the stored context. Other events take no
 * action, including the one-argument onAdEnd.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayListener implements PlayAdCallback {
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeItem placement;
    public final int index;
    public final Context context;

    public VunglePlayListener(PlayerEpisodesAdapter.EpisodeViewHolder owner, EpisodeItem placement, int index, Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Reports completion whether or not the ad was watched in full or its call to action was
        // tapped; both flags are ignored.
        owner.onAdCompleted(placement, index, context);
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
        DialogHelper.showAdFailedDialog(context);
    }


    @Override
    public void onAdViewed(String id) {


    }

}
