package ads2;

import com.garvara.tv.util.DialogHelper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.data.local.entity.Media;

/**
 * AppLovin listener for LiveTvAdapter rows. Playback of the item starts only when the ad is
 * closed; a failed display shows the ad-failed dialog, and every other callback does nothing.
 */
public class InterstitialAdListener2 implements MaxAdListener {

    public final LiveTvAdapter.LiveTvViewHolder outerHolder;
    public final Media item;

    public InterstitialAdListener2(LiveTvAdapter.LiveTvViewHolder outerHolder, Media item) {

        this.outerHolder = outerHolder;
        this.item = item;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

        LiveTvAdapter.startPlayback(this.outerHolder.owner,item);
        // Loads the next interstitial right after playback starts, so the next tap has an ad
        // ready.
        this.outerHolder.owner.maxInterstitialAd.loadAd();

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        DialogHelper.showAdFailedDialog(outerHolder.adapter.context);
    }
}
