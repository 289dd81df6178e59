/*
 * Connects the ad SDK's closed callback to the streaming details screen: once the ad has been
 * dismissed, playback starts for the media captured at construction, so playback waits until the
 * ad is out of the way.
 */
package streaming;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

public final class AdClosedListener implements OnAdClosed {
    public final StreamingetailsActivity activity;
    public final Media media;

    public AdClosedListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        StreamingetailsActivity activity = this.activity;
        Media media = this.media;
        int i = StreamingetailsActivity.DEFAULT_INDEX;
        activity.startPlayback(media);
    }
}
