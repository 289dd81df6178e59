package app.player.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import ads2.MediaAdsAdapter;

/**
 * kind selects the target's type: 0 means an EasyPlexMainPlayer, any other value an
 * MediaAdsAdapter.MediaViewHolder. A mismatched pair throws on close.
 */
public final class AdClosedHandler implements OnAdClosed {

    public final int kind;
    public final Object target;
    public final Media media;

    public AdClosedHandler(Object target, Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                ((EasyPlexMainPlayer) target).playAfterAppnextAd(media);
                break;
            default:
                ((MediaAdsAdapter.MediaViewHolder) target).onAppnextAdClosed(media);
                break;
        }
    }
}
