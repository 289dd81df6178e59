/*
 * Listens to an Appodeal interstitial shown before a live channel. Only the close callback acts:
 * it passes the adapter and media stored at construction to LiveTvAdapter.startPlayback, so the
 * channel starts only after the ad has closed.
 */
package playerads;

import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.data.local.entity.Media;

import ads2.LiveTvAdapter;

/** Appodeal interstitial before a live channel: once it closes, the channel plays. */
public class AppodealAdCallbacks implements InterstitialCallbacks {
    public final LiveTvAdapter adapter;
    public final Media media;

    public AppodealAdCallbacks(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // The call is static, so the adapter is passed explicitly together with the media saved
        // when the listener was made.
        LiveTvAdapter.startPlayback(adapter, media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
