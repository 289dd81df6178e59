/*
 * Calls the view holder's onRewarded, with the title and type captured at construction, when
 * StartApp reports the video completed; that opens the title's details. This is the only event it
 * handles.
 */
package feed;

import com.garvara.tv.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** StartApp's rewarded video for a locked title: a completed video opens it. */
public class StartAppVideoListener implements VideoListener {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public StartAppVideoListener(RewardedMediaAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onVideoCompleted() {
        holder.onRewarded(type, media);
    }
}
