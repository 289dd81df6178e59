/*
 * Drives a Facebook Audience Network interstitial on the series screen. The ad is shown as soon as
 * it loads, and the series resumes from the stored history entry and media. Because the listener
 * holds the InterstitialAd it shows, it belongs to that one ad.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SerieInterstitialAdListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public SerieInterstitialAdListener(SerieDetailsActivity activity, InterstitialAd ad, History history, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored ad, not the callback argument. Display, click and impression events are
        // ignored.
        this.ad.show();
    }

    /**
     * Playback resumes only after dismissal. An error shows the app's ad-failed dialog and starts
     * no playback.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.playHistory(history, media);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DialogHelper.showAdFailedDialog(activity);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
