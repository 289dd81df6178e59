/*
 * Starts a live TV item once a StartApp ad has been displayed, and shows the ad-failed dialog when
 * the ad cannot be displayed.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class DisplayedFinishListener implements AdDisplayListener {

    public final LiveTvAdapter host;
    public final Media media;

    public DisplayedFinishListener(LiveTvAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad arg0) {
        // Playback begins as soon as the ad is displayed, not when it is hidden, so hiding and
        // clicking need no handling.
        LiveTvAdapter.startPlayback(host, media);
    }

    @Override
    public void adHidden(Ad arg0) {

    }

    @Override
    public void adClicked(Ad arg0) {
    }

    @Override
    public void adNotDisplayed(Ad arg0) {
        DialogHelper.showAdFailedDialog(host.context);
    }
}
