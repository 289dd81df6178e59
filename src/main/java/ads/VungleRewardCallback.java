/*
 * Vungle play callback for one season row, episode and position, using the same routing as the
 * other season reward listeners. After an ad ends, it starts loading the next ad for the placement
 * id read from the adapter's configProvider settings. It then routes the episode by forwardReward.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Reward video given by the Vungle network
 */

public class VungleRewardCallback implements PlayAdCallback {

    public final SeasonsAdapter.SeasonViewHolder owner; public final boolean forwardReward; public final app.media.EpisodeItem item; public final int position;
    public VungleRewardCallback(final SeasonsAdapter.SeasonViewHolder owner, final boolean forwardReward, final app.media.EpisodeItem item, final int position) {

        this.owner = owner;
        this.forwardReward = forwardReward;
        this.item = item;
        this.position = position;
    }

    /**
     * Only this three-argument onAdEnd navigates; onError shows the app's ad-failed dialog. Both
     * flags are ignored, so navigation happens whether or not the view counted as successful.
     */
    @Override
    public void onAdEnd(final String s, final boolean b, final boolean b1) {

        // The reload gets a fresh anonymous LoadAdCallback whose methods are empty. Its outcome
        // has no effect on the navigation below, which starts without waiting for it.
        Vungle.loadAd(owner.adapter.configProvider.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementReferenceId) {}

            @Override
            public void onError(String placementReferenceId, VungleException exception) {}
        });
        // When true, the row's stream options open for item at position. When false, item goes to
        // SeasonsAdapter.pickStreamSource and position is unused.
        if (forwardReward)
            owner.showStreamOptions(item, position);
        else SeasonsAdapter.pickStreamSource(owner.adapter, item);
    }

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
        // An error shows the dialog on the adapter's context and neither navigates nor reloads.
        DialogHelper.showAdFailedDialog(owner.adapter.context);
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }
}
