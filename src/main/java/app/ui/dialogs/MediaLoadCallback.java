/*
 * Observes a single Media load and decides how to start it: a stream error when it has no videos,
 * immediate playback, a timed webview dialog, a source picker, or a premium-required message. The
 * checks in onNext run in order and the first match wins. Several combine the value that a_2.c
 * returns for the owner's networkContext with the premium flag and the webviewAds and adUnlock
 * settings. onError shows the same stream error dialog, while subscription and completion are
 * ignored.
 */
package app.ui.dialogs;

import io.reactivex.Observer;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class MediaLoadCallback implements Observer<Media> {

    /**
     * owner and controller refer to the same object; the nested owner.owner holds the context,
     * settings and playback state this observer uses.
     */
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public MediaLoadCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
        this.controller = owner;
    }

    public final FeaturedCarouselAdapter.AdDismissIdHolder controller;

    @Override
    public void onError(final Throwable e) {
        DialogHelper.showStreamError(owner.owner.context);
    }

    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(final Media data) {
        if (data.getVideos() == null || data.getVideos().isEmpty()) {
            DialogHelper.showStreamError(owner.owner.context);
            return;
        }

        // When that value is 1 and premium is 0 or 1, the source selector is hidden and playback
        // starts directly.
        if (data.getPremium() == 1 && androidx.appcompat.widget.a_2.c(owner.owner.networkContext) == 1) {
            owner.owner.sourceSelector.hide();
            owner.startPlayback(data);
        } else if (data.getPremium() == 0 && androidx.appcompat.widget.a_2.c(owner.owner.networkContext) == 1) {
            owner.owner.sourceSelector.hide();
            owner.startPlayback(data);
        } else if (owner.owner.configProvider.getSettings().getWebviewAds() == 1) {
            final Dialog dialog = new Dialog(owner.owner.context);
            WindowManager.LayoutParams params = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
                    com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.episode_webview, false));
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = -1;
            params.height = -1;
            // The countdown runs for 10 seconds in 1-second ticks and is stored on the owner's
            // owner; it receives this observer, the dialog and the Media.
            owner.owner.countDownTimer = new AdCountdownTimer(this,10 * 1000L, 1000L, dialog, data).start();
            android.support.v4.media.session.SubtitlePathDialogHelpers.showWithAttributes(dialog, params);
        } else if (owner.owner.configProvider.getSettings().getAdUnlock() == 1 && data.getPremium() != 1 && androidx.appcompat.widget.a_2.c(owner.owner.networkContext) == 0) {
            FeaturedCarouselAdapter.AdDismissIdHolder.showSourcePicker(owner, data, "movie");
        } else if (owner.owner.configProvider.getSettings().getAdUnlock() == 0 && data.getPremium() == 0) {
            owner.startPlayback(data);
        } else if (androidx.appcompat.widget.a_2.c(owner.owner.networkContext) == 1 && data.getPremium() == 0) {
            owner.startPlayback(data);
        } else {
            DialogHelper.showPremiumRequired(owner.owner.context);
        }
    }
}
