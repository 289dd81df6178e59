/*
 * Receives the Facebook banner's events for the streaming details activity; every callback is
 * empty, so errors, loads, clicks and impressions change nothing.
 */
package streaming;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

/**
 * Facebook banner of the streaming details screen: nothing to do when it loads or fails.
 */
public final class BannerAdListener implements AdListener {
    public final StreamingetailsActivity activity;

    public BannerAdListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * An error is not retried or reported from here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
