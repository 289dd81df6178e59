/*
 * Shows an interstitial once a load succeeds, reading placement and game IDs from the activity's
 * current settings, and ignores load failures.
 */
package app.listeners;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.util.MediaOpener;

public class UnityAdLoadListener2 implements IUnityAdsLoadListener {

    public final AnimeDetailsActivity activity;

    public UnityAdLoadListener2(AnimeDetailsActivity act){
        activity = act;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        AnimeDetailsActivity activity = this.activity;
        MediaOpener.showUnityInterstitial(activity, activity.settingsManager.getSettings().getUnityAdPlacementId(),
                this.activity.settingsManager.getSettings().getUnityGameId(), this.activity.settingsManager);
    }

    /**
     * Failures are swallowed: nothing is shown and no retry is made.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
