/*
 * Unity Ads load callback for the movie details screen: once an ad has loaded, it shows it through
 * ViewUtils, using game and placement ids from the activity's config.
 */
package app.moviedetails.listeners;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import utils.ViewUtils;

public class MovieUnityAdsListener
        implements IUnityAdsLoadListener {

    public final MovieDetailsActivity activity;

    public MovieUnityAdsListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The ids come from the config on each call; the placementId argument passed in is not
        // used.
        ViewUtils.showUnityAd(this.activity, this.activity.configProvider.get().getUnityGameId(), this.activity.configProvider.get().getUnityPlacementId(), this.activity.configProvider);
    }

    /**
     * A load failure is ignored, so no ad is shown and nothing is retried.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String errorMessage) {
    }
}
