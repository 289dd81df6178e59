/*
 * Unity Ads show listener that passes the stored History to the owner's loadHistory when an ad
 * show completes. Failure, start and click events do nothing, so a failed show never reaches
 * loadHistory.
 */
package app.details;

import com.garvara.tv.data.local.entity.History;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final AdConstants.HistoryRemover owner;
    /**
     * history is kept from construction and handed unchanged to loadHistory.
     */
    public final History history;

    public UnityAdShowListener(AdConstants.HistoryRemover owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onUnityAdsShowFailure(final String s, final UnityAds.UnityAdsShowError unityAdsShowError, final String s2) {
    }

    @Override
    public void onUnityAdsShowStart(final String s) {
    }

    @Override
    public void onUnityAdsShowClick(final String s) {
    }

    @Override
    public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so any completion, skipped or finished, triggers
        // loadHistory.
        owner.loadHistory(this.history);
    }
}
