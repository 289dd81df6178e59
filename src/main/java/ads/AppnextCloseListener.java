/*
 * Resumes episode playback for a season row once an ad is closed. Depending on the flag captured
 * at construction, it either opens stream options for the given item and position or lets the
 * adapter pick a stream source directly.
 */
package ads;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.EpisodeItem;

public final class AppnextCloseListener implements OnAdClosed {

    public final SeasonsAdapter.SeasonViewHolder host;
    public final boolean continueNext;
    public final EpisodeItem item;
    public final int position;

    public AppnextCloseListener(SeasonsAdapter.SeasonViewHolder host,
                                boolean continueNext,
                                EpisodeItem item,
                                int position) {
        this.host = host;
        this.continueNext = continueNext;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        // Only the showStreamOptions path uses position; the stream-source path needs just the
        // adapter and the item.
        if (continueNext) {
            host.showStreamOptions(item, position);
        } else {
            SeasonsAdapter.pickStreamSource(host.adapter, item);
        }
    }
}
