/*
 * Observer that decides how a play request is handled for each emitted Media item, checking
 * conditions in a fixed order. An empty source list on the first episode shows the locked dialog.
 * A preference value of 1 for media type 1 or 0 shows an ad and then plays. An episode-webview
 * setting of 1 opens a full-size bottom dialog with a ten-second timer. After that come series
 * options, direct playback, or a not-available dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaPlayClickCallback implements Observer {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public MediaPlayClickCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable model) {
    }
    @Override
    public void onNext(@NotNull Object Media) {

        Media mediaModel = (Media) Media;

        // Reads the first episode of the first media group, so a Media with no groups or no
        // episodes throws IndexOutOfBoundsException; a null sources list skips this branch, and
        // only an empty one counts as locked.
        if (mediaModel.getMediaGroups().get(0).getEpisodes().get(0).getSources() != null && mediaModel.getMediaGroups().get(0).getEpisodes().get(0).getSources().isEmpty()) { // Without Media source Restriction
            DialogHelper.showLockedDialog(owner.host.context);
        }

            else if ((mediaModel.getMediaType() == 1 && androidx.appcompat.widget.a_2.c(owner.host.prefs) == 1)) {
                // Playback is started right after showAd returns; the two calls run back to back
                // on this thread.
                owner.host.adManager.showAd();
                owner.startPlayback(mediaModel);
            }

            else if ((mediaModel.getMediaType() == 0 && androidx.appcompat.widget.a_2.c(owner.host.prefs) == 1)) {
                owner.host.adManager.showAd();
                owner.startPlayback(mediaModel);
            }

            else if (owner.host.settingsProvider.getSettings().getEpisodeWebview() == 1) {
                Dialog dialoguee = new Dialog(owner.host.context);
                WindowManager.LayoutParams layoutParams = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(
                        0,
                        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialoguee, 1, R.layout.episode_webview, false)
                );
                android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialoguee, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT, so the dialog fills the window in both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;

                // 10000 ms total with 1000 ms ticks; the started timer is stored on the host,
                // replacing any timer reference already there.
                owner.host.countDownTimer = new AdWebViewTimer(this, 10000L, 1000L, dialoguee, mediaModel).start();

                android.support.v4.media.session.SubtitlePathDialogHelpers.showWithAttributes(dialoguee, layoutParams);
            }

            else if (owner.host.settingsProvider.getSettings().getSerieOptions() == 1 && mediaModel.getMediaType() != 1 && androidx.appcompat.widget.a_2.c(owner.host.prefs) == 0) {
                FeaturedCarouselAdapter.AdDismissIdHolder.showSerieOptions(owner, mediaModel, "serie");
            }

            else if (owner.host.settingsProvider.getSettings().getSerieOptions() == 0 && mediaModel.getMediaType() == 0) {
                owner.startPlayback(mediaModel);

            }
            else if (androidx.appcompat.widget.a_2.c(owner.host.prefs) == 1 && mediaModel.getMediaType() == 0) {
                owner.startPlayback(mediaModel);
            } else {
                // Fallback when no earlier branch matched, for example media type 1 with the
                // preference not 1 and the webview setting not 1.
                DialogHelper.showNotAvailableDialog(owner.host.context);
            }

    }
    @Override
    public void onError(@NotNull Throwable e1) {

    }
    @Override
    public void onComplete() {
    }
}
