/*
 * Appodeal rewarded-video callbacks for one season row, episode and position, following the same
 * routing as the AppLovin, IronSource and Vungle season listeners. When the video finishes, the
 * row shows its stream options or SeasonsAdapter.pickStreamSource handles the episode, according
 * to forwardReward. A failed show opens the ad-failed dialog on the adapter's context.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.appodeal.ads.RewardedVideoCallbacks;

/**
 * Reward video given by the Appodeal network
 */

public class AppodealRewardCallback implements RewardedVideoCallbacks {

    public final SeasonsAdapter.SeasonViewHolder owner; public final boolean forwardReward; public final app.media.EpisodeItem item; public final int position;
    public AppodealRewardCallback(final SeasonsAdapter.SeasonViewHolder owner, final boolean forwardReward, final app.media.EpisodeItem item, final int position) {

        this.owner = owner;
        this.forwardReward = forwardReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {
        DialogHelper.showAdFailedDialog(owner.adapter.context);
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {

        // Unlike the AppLovin and IronSource listeners, no next ad is loaded here. The reward
        // amount and name play no part.
        if (forwardReward)
            owner.showStreamOptions(item, position);
        else SeasonsAdapter.pickStreamSource(owner.adapter, item);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
