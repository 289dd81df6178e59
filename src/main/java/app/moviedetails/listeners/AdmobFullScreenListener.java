/*
 * Handles only the dismissal callback of the AdMob rewarded ad on movie details; the other
 * full-screen events keep the base class behaviour.
 */
package app.moviedetails.listeners;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob rewarded ad of the movie details screen: once it is closed the used ad is dropped and the
 * next one is loaded.
 */
public class AdmobFullScreenListener extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public AdmobFullScreenListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }
}
