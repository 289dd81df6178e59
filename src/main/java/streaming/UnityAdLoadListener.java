/*
 * Receives the result of loading a Unity Ads placement for the streaming details activity; neither
 * success nor failure triggers any follow-up.
 */
package streaming;

import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity interstitial load of the streaming details screen: nothing is shown from here.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final StreamingetailsActivity activity;

    public UnityAdLoadListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    /**
     * The load error and message are dropped; nothing retries the load.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
