/*
 * Listens to an AppLovin MAX interstitial shown before an episode plays. When the ad is hidden,
 * the captured media plays and the next ad is requested at once. When display fails, the ad-failed
 * dialog shows instead and nothing plays. Load events are ignored.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.data.local.entity.Media;

public class MaxMediaAdListener implements MaxAdListener {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public MaxMediaAdListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

        this.owner.adapter.playEpisode(media);
        // Requests a new ad into the adapter's shared interstitialAd_max so that a later show has
        // one loaded.
        this.owner.adapter.interstitialAd_max.loadAd();

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        DialogHelper.showAdFailedDialog(owner.outer.context);
    }

}
