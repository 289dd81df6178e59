/*
 * Unity Ads show listener for an episode slot of PlayerEpisodesAdapter.EpisodeViewHolder. A
 * finished show reports completion to the holder with the stored item, index and context. A show
 * failure shows the ad-failed dialog over the stored context. Start and click events take no
 * action.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsPlacementListener implements IUnityAdsShowListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeItem placement;
    public final int index;
    public final Context context;

    public UnityAdsPlacementListener(PlayerEpisodesAdapter.EpisodeViewHolder owner, EpisodeItem placement, int index, Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // The placement id, error and message are not read; only the dialog is shown.
        DialogHelper.showAdFailedDialog(context);
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Reports completion for any completion state, skipped or not; a show failure shows the ad-failed dialog.
        owner.onAdCompleted(placement, index, context);
    }
}
