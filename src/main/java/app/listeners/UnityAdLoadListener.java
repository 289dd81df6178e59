/*
 * Once a Unity ad placement has loaded, shows it and then continues to the episode. After the ad
 * completes, reopen chooses between reloading the episode on the owning row with the stored value
 * and passing it to CommentsFragment.handleEpisode. A failed show opens an ad-failure dialog
 * instead.
 */
package app.listeners;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.util.DialogHelper;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.EpisodeItem;

public class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final CommentsFragment.CommentsHolder owner;
    public final boolean reopen;
    public final EpisodeItem page;
    public final int value;

    public UnityAdLoadListener(CommentsFragment.CommentsHolder o, boolean r, EpisodeItem p, int v) {
        owner = o;
        reopen = r;
        page = p;
        value = v;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The adapter context must be an AnimeDetailsActivity or the cast throws. The placement
        // shown comes from settings, not from the placementId argument.
        UnityAds.show(((AnimeDetailsActivity)
                        owner.adapter.context),
                owner.adapter.settingsManager.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for every completion state, since state is not checked.
                if (reopen) {
                    int holderValue = CommentsFragment.CommentsHolder.value;
                    owner.loadEpisode(page, value);
                } else {
                    CommentsFragment.handleEpisode(owner.adapter, page);
                }
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                DialogHelper.showAdFailedDialog(owner.adapter.context);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
