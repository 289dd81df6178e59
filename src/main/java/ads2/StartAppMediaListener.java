/*
 * StartApp display listener for one Media of a MediaAdapter. The media plays through playEpisode
 * as soon as the ad is displayed, not when it is hidden. A failed display shows the ad-failed
 * dialog over the adapter's context.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppMediaListener implements AdDisplayListener {

    public final MediaAdapter owner;
    public final Media media;

    public StartAppMediaListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.playEpisode(media);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        DialogHelper.showAdFailedDialog(owner.context);
    }

}
