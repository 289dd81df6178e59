/*
 * Handles the full-screen events of a Google Mobile Ads rewarded ad stored in
 * adConstants.rewardedAd. After it is dismissed, the stored ad is cleared and a new one is
 * requested with a RewardedAdLoadListener, which stores the next ad when it arrives. A failure to
 * show only clears the stored ad and requests no replacement.
 */
package app.details;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdRequests;

public class RewardedAdCallback extends FullScreenContentCallback {
    public final AdConstants.HistoryRemover owner;

    public RewardedAdCallback(AdConstants.HistoryRemover owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before reloading, so until the new load completes the field is null
        // rather than the ad just shown.
        owner.adConstants.rewardedAd = null;
        AdRequest adRequest = AdRequests.create();
        AdConstants adConstants = owner.adConstants;

        // The ad unit id is read from the current settings on each reload.
        RewardedAd.load(adConstants.context, adConstants.settingsManager.getSettings().getRewardedAdUnitId(), adRequest, new RewardedAdLoadListener(owner));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // After a failed show the field stays null, since no new load is started here.
        owner.adConstants.rewardedAd = null;
    }
}
