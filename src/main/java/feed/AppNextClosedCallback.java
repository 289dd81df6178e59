/*
 * Opens the captured title through the view holder's onRewarded as soon as Appnext reports its
 * video closed. It does this whether or not the video was watched to the end.
 */
package feed;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.Media;

/** Appnext's rewarded video for a locked title: closing it opens the title. */
public class AppNextClosedCallback implements OnAdClosed {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public AppNextClosedCallback(RewardedMediaAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        holder.onRewarded(type, media);
    }
}
