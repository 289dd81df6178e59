/*
 * Receives the IronSource banner's events for the streaming details activity and ignores every
 * one, including load failures and the user leaving the app through the banner.
 */
package streaming;

import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * IronSource banner of the streaming details screen: nothing to do on its events.
 */
public final class IronSourceBannerListener implements BannerListener {
    public final StreamingetailsActivity activity;

    public IronSourceBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
    }

    /**
     * The error is dropped; no reload is scheduled here.
     */
    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    /**
     * Leaving the app keeps the banner as it is.
     */
    @Override
    public void onBannerAdLeftApplication() {
    }
}
