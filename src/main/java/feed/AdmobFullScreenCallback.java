/*
 * Clears the adapter's shared rewardedAd field when AdMob's full-screen ad is dismissed, reaching
 * the adapter through the view holder's outer reference.
 */
package feed;

import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob's rewarded ad for a locked title was closed: a fresh one is needed next time. */
public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final RewardedMediaAdapter.MediaViewHolder holder;

    public AdmobFullScreenCallback(RewardedMediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Leaving the field null marks that no AdMob ad is ready for the next locked title.
        holder.outer.rewardedAd = null;
    }
}
