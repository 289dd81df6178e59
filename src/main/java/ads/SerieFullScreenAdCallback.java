/*
 * Google Mobile Ads full-screen callback for the series screen. When the interstitial is
 * dismissed, it clears the activity's interstitialAd and resumes the activity's flow through
 * continueAfterAd.
 */
package ads;

import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SerieFullScreenAdCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieFullScreenAdCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before continuing, so continueAfterAd finds no pending ad.
        this.activity.interstitialAd = null;
        this.activity.continueAfterAd();
    }

    /**
     * On show failure the ad is dropped as well, then the flow continues.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.interstitialAd = null;
        this.activity.continueAfterAd();
    }
}
