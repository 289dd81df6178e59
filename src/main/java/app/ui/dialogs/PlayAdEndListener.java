/*
 * Vungle play callback that starts playback once an ad ends and queues the next ad. The
 * three-argument onAdEnd sends the stored media to the owner's play method that matches its type
 * string. The one-argument onAdEnd requests a new ad for the placement id in the user session,
 * using an empty load callback. A play error shows the cant_show toast.
 */
package app.ui.dialogs;

import android.support.v4.media.TextDialogHelpers;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class PlayAdEndListener implements PlayAdCallback {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final String type;
    public final Media media;

    public PlayAdEndListener(FeaturedCarouselAdapter.AdDismissIdHolder owner, String type, Media media) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        String str = this.type;
        // Matching uses exact string equality, so type must be one of the four lowercase values.
        // Any other value, such as "Movie", throws IllegalStateException, and a null type throws
        // NullPointerException.
        switch (str) {
            case "streaming":
                this.owner.playStreaming(this.media);
                return;
            case "anime":
                this.owner.playAnime(this.media);
                break;
            case "movie":
                this.owner.playMovie(this.media);
                break;
            case "serie":
                this.owner.playSerie(this.media);
                break;
            default:
                throw new IllegalStateException(TextDialogHelpers.textBuilder("Unexpected value: ").append(this.type).toString());
        }
    }

    @Override
    public void onAdEnd(String id) {
        // The placement id is read from the session at the moment the ad ends, not when the
        // listener is built.
        Vungle.loadAd(this.owner.outer.userSession.get().getPlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
            }

            @Override
            public void onError(String id, VungleException cause) {
            }
        });
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onError(String id, VungleException cause) {
        Toast.makeText(owner.outer.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }
}
