/*
 * Vungle play callback that opens its episode when the rewarded ad ends. It then asks Vungle to
 * load the next rewarded ad, using the id from the adapter's settings. Every other ad event is
 * ignored.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class EpisodeRewardCallback implements PlayAdCallback {
    public final LatestEpisodes episode;
    public final LatestEpisodesAdapter.CastMenuHolder holder;

    public EpisodeRewardCallback(LatestEpisodesAdapter.CastMenuHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;

    }

    @Override
    public void creativeId(String s) {

    }

    /**
     * This three-argument end event is the only one that acts. The one-argument onAdEnd below does
     * nothing.
     */
    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        holder.openEpisode(episode);
        // The reload uses the rewarded id from the current settings. Its load result is ignored
        // whether the load succeeds or fails.
        Vungle.loadAd(holder.adapter.settings.getSettings().getVungleRewardedId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String s) {

            }

            @Override
            public void onError(String s, VungleException e) {

            }
        });
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }

}
