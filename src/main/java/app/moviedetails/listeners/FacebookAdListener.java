/*
 * The listener keeps the ad it belongs to and shows it from onAdLoaded. When the ad is dismissed
 * it routes to the activity by rewardGranted. An error opens the ad-failed dialog instead of
 * either route, and the display, click and impression callbacks do nothing.
 */
package app.moviedetails.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.util.DialogHelper;

/**
 * Facebook interstitial of the movie details choice dialog: shown as soon as it loads; once it is
 * dismissed the media plays, or the downloads dialog opens when the flag is off.
 */
public class FacebookAdListener implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd ad;
    public final boolean rewardGranted;
    public final Media media;

    public FacebookAdListener(MovieDetailsActivity activity, InterstitialAd ad, boolean rewardGranted, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.rewardGranted = rewardGranted;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (rewardGranted) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DialogHelper.showAdFailedDialog(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
