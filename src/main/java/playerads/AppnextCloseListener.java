/*
 * Holds the tapped row's view holder and media until the interstitial closes, then starts playback
 * through the static LiveTvAdapter.startPlayback with that holder's adapter.
 */
package playerads;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.Media;

import ads2.LiveTvAdapter;

/** Appnext interstitial before a live channel: once it closes, the channel plays. */
public class AppnextCloseListener implements OnAdClosed {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final Media media;

    public AppnextCloseListener(LiveTvAdapter.LiveTvViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        LiveTvAdapter.startPlayback(holder.adapter, media);
    }
}
