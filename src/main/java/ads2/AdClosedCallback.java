/*
 * Appnext close callback that holds the adapter and the media, so playback starts only after the
 * ad leaves the screen.
 */
package ads2;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.Media;

/**
 * Appnext interstitial of the player's media list (app.clicks.ActionClickListener case 10): once
 * the ad is closed the chosen media plays.
 */
public final class AdClosedCallback implements OnAdClosed {
    public final MediaAdapter owner;
    public final Media media;
    public final int kind;

    public AdClosedCallback(MediaAdapter owner, Media media, int kind) {
        this.owner = owner;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        // This is the only path to playback; if the SDK never reports a close, the media never
        // starts.
        owner.playEpisode(media);
    }
}
