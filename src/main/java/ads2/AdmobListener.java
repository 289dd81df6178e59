/*
 * AdMob load callback: when the ad loads, it attaches a FullScreenContentCallback and shows the ad
 * over the player; dismissing the ad then starts the media through MediaAdsAdapter.playMedia.
 */
package ads2;

import androidx.annotation.NonNull;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob interstitial of the player's media list (app.clicks.MediaActionListener case 12): a loaded
 * ad is shown at once and the media plays when it is dismissed.
 */
public final class AdmobListener extends InterstitialAdLoadCallback {
    public final MediaAdsAdapter.MediaViewHolder holder;
    public final Media media;

    public AdmobListener(MediaAdsAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        // The content callback is attached before show, so the dismissal event that starts
        // playback reaches it.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MediaAdsAdapter.playMedia(holder.adapter, media);
            }
        });
        // The adapter's context must be an EasyPlexMainPlayer, or this cast throws
        // ClassCastException.
        ad.show((EasyPlexMainPlayer) holder.adapter.context);
    }

    /**
     * A failed load does nothing, so the media does not play and no message appears.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
