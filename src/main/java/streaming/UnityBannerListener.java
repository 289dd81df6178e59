/*
 * Receives a Unity banner view's events for the streaming details activity; only leaving the app
 * has an effect.
 */
package streaming;

import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Unity banner of the streaming details screen: a banner that leaves the app is destroyed.
 */
public final class UnityBannerListener implements BannerView.IListener {
    public final StreamingetailsActivity activity;

    public UnityBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    /**
     * A failed load is not retried.
     */
    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // The view that sent the event is destroyed, so it shows nothing further after the user
        // comes back.
        bannerView.destroy();
    }
}
