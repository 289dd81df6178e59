/*
 * StartApp display listener for one media row: hiding the ad plays the stored media through
 * MediaAdsAdapter.playMedia.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * StartApp interstitial of the player's media list (app.clicks.MediaActionListener case 12): the
 * media plays once the ad is closed.
 */
public final class StartAppListener implements AdDisplayListener {
    public final MediaAdsAdapter.MediaViewHolder holder;
    public final Media media;

    public StartAppListener(MediaAdsAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {
        // Hiding the ad is the only path to playback.
        MediaAdsAdapter.playMedia(holder.adapter, media);
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // When the ad cannot be displayed, the ad-failed dialog appears and the media does not
        // play.
        DialogHelper.showAdFailedDialog(holder.adapter.context);
    }
}
