/*
 * Receives the Appodeal banner's events for the streaming details activity and ignores all of
 * them, so the banner has no effect on the screen's state.
 */
package streaming;

import com.appodeal.ads.BannerCallbacks;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

/**
 * Appodeal banner of the streaming details screen: nothing to do on its events.
 */
public final class AppodealBannerCallbacks implements BannerCallbacks {
    public final StreamingetailsActivity activity;

    public AppodealBannerCallbacks(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The banner height and precache flag are both ignored.
     */
    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
    }

    @Override
    public void onBannerFailedToLoad() {
    }

    @Override
    public void onBannerShown() {
    }

    @Override
    public void onBannerShowFailed() {
    }

    @Override
    public void onBannerClicked() {
    }

    @Override
    public void onBannerExpired() {
    }
}
