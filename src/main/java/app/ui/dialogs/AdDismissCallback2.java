/*
 * Dismissal is the only event handled: clearing the outer adapter's rewardedAd there stops later
 * code from showing the spent ad again, while a failure to show leaves the reference set.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the AdMob rewarded ad shown before a latest episode: once dismissed the
 * ad is used up, so the adapter forgets it.
 */
public class AdDismissCallback2 extends FullScreenContentCallback {
    public final LatestEpisodesAdapter.CastMenuHolder holder;

    public AdDismissCallback2(LatestEpisodesAdapter.CastMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.outer.rewardedAd = null;
    }
}
