/*
 * Full-screen ad callback that manages the episode details activity's single rewarded-ad slot.
 * Dismissal clears the slot and loads a replacement, while a failure to show only clears it.
 */
package ads;

import androidx.annotation.NonNull;

import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class EpisodeAdCallback extends FullScreenContentCallback {

    public final EpisodeDetailsActivity activity;

    public EpisodeAdCallback(EpisodeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A rewarded ad object can be shown only once, so the reference is dropped before a fresh
        // one is requested.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Nothing is reloaded here, so the slot stays empty until loadRewardedAd is called again.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
