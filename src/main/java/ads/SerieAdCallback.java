/*
 * Full-screen ad callback for a season row that manages the SeasonsAdapter's rewarded-ad slot.
 * After the ad is dismissed, the slot is cleared and a new ad is loaded, while a failure to show
 * only clears the slot.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SerieAdCallback extends FullScreenContentCallback {

    public final SeasonsAdapter.SeasonViewHolder host;

    public SerieAdCallback(SeasonsAdapter.SeasonViewHolder host) {
        super();
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.adapter.rewardedAd = null;
        host.adapter.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike dismissal, this starts no reload, so the adapter has no rewarded ad until
        // loadRewardedAd runs again.
        host.adapter.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
