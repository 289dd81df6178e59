package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Plays the captured media once the ad is displayed, not when it closes. If the ad never displays,
 * nothing plays and the ad-failed dialog shows.
 */
public class MediaAdDisplayListener implements AdDisplayListener {

    public final MediaAdsAdapter owner;
    public final Media media;

    public MediaAdDisplayListener(MediaAdsAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        MediaAdsAdapter.playMedia(this.owner,media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        DialogHelper.showAdFailedDialog(owner.context);
    }

}
