/*
 * Interstitial listener for the episode details screen. It shows the ad as soon as it loads and,
 * when the ad is dismissed, hands the stored episodes back to the activity through onAdFinished.
 * Load errors end in the ad-failed dialog, and click, display and impression events are ignored.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class EpisodeInterstitialListener implements InterstitialAdListener {

    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;

    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episodes) {
        this.activity = activity;
        this.ad = ad;
        this.episodes = episodes;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad instance captured at construction, not the Ad passed to the callback.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Load errors show the app's ad-failed dialog, and the episode stays locked.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        DialogHelper.showAdFailedDialog(activity);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is the only event in this listener that calls onAdFinished.
        activity.onAdFinished(episodes);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
