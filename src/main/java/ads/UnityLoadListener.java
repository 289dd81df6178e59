/*
 * Load listener for a season row's interstitial. Once the ad loads, it is shown on the adapter's
 * context, cast to SerieDetailsActivity, using the interstitial id from the adapter's settings.
 * When the show completes, playback continues to stream options or to a direct stream-source pick,
 * according to continueNext. Both load and show failures end in the ad-failed dialog.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.EpisodeItem;

public class UnityLoadListener implements IUnityAdsLoadListener {

    public final SeasonsAdapter.SeasonViewHolder host;
    public final boolean continueNext;
    public final EpisodeItem item;
    public final int position;

    public UnityLoadListener(SeasonsAdapter.SeasonViewHolder host, boolean continueNext, EpisodeItem item, int position) {
        this.host = host;
        this.continueNext = continueNext;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The adapter's context must be a SerieDetailsActivity or the cast throws
        // ClassCastException, and the placement shown is read from settings rather than the
        // placementId that just loaded.
        UnityAds.show((SerieDetailsActivity) host.adapter.context,
                host.adapter.configProvider.getSettings().getUnityInterstitialId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        // A show failure gets the same dialog as a load failure and starts neither
                        // playback path.
                        DialogHelper.showAdFailedDialog(host.adapter.context);
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        if (continueNext) {
                            host.showStreamOptions(item, position);
                        } else {
                            SeasonsAdapter.pickStreamSource(host.adapter, item);
                        }
                    }
                });
    }

    /**
     * A load failure shows the app's ad-failed dialog and continues to neither path.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        DialogHelper.showAdFailedDialog(host.adapter.context);
    }
}
