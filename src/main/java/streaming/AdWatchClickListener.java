/*
 * Receives the MAX banner ad view's events for the streaming details activity and ignores every
 * one, so a banner loading, expanding, being clicked or failing never changes the screen or
 * playback.
 */
package streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

/**
 * AppLovin banner of the streaming details screen: nothing to do on its events.
 */
public final class AdWatchClickListener implements MaxAdViewAdListener {
    public final StreamingetailsActivity activity;

    public AdWatchClickListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed load is not retried from this listener; the banner slot is left as the SDK leaves
     * it.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
