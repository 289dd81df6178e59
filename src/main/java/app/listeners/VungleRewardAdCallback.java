/*
 * Resumes episode playback after a Vungle ad ends, then preloads the next ad. When the
 * three-argument onAdEnd fires, the rewarded flag chooses between opening the episode through the
 * comments fragment and loading it at the stored position on the holder. Every other callback is
 * empty.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.EpisodeItem;

public class VungleRewardAdCallback implements PlayAdCallback {

    public final CommentsFragment.CommentsHolder owner;

    public final EpisodeItem item;

    public final int position;

    public final boolean rewarded;


    public VungleRewardAdCallback(CommentsFragment.CommentsHolder owner, boolean rewarded, EpisodeItem item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // With rewarded false the episode opens directly; with true it is loaded together with its
        // position.
        if (!rewarded) {
            CommentsFragment.openEpisode(owner.outer, item);
        } else {
            owner.loadEpisode(item, position);
        }
        // Preload the next ad for the same placement
        Vungle.loadAd(owner.outer.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException e) {

            }
        });
    }


    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {

    }

    /**
     * The one-argument onAdEnd does nothing, so resumption depends on the three-argument overload
     * being called.
     */
    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }
}
