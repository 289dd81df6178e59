/*
 * Appnext ad-close callback that opens the stored Media through the carousel holder's route for
 * its type once the ad closes. The type must be "streaming", "anime", "movie" or "serie". Any
 * other value throws IllegalStateException naming it, and a null type makes the string switch
 * itself throw.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.Media;

import helpers.StringHelper;

public final class MediaAdClosedHandler implements OnAdClosed {

    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
    public final String type;
    public final Media media;

    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case "streaming":
                holder.openStreaming(this.media);
                break;
            case "anime":
                holder.openAnime(this.media);
                break;
            case "movie":
                holder.openMovie(this.media);
                break;
            case "serie":
                holder.openSerie(this.media);
                break;
            default:
                throw new IllegalStateException(StringHelper.concat("Unexpected value: ", this.type));
        }
    }

    public MediaAdClosedHandler(FeaturedCarouselAdapter.AdDismissIdHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }
}
