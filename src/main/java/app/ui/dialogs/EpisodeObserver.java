/*
 * Receives a Media item from an RxJava stream and decides how to open it. The outcomes are a
 * no-stream dialog, opening it through the holder, a webview ad dialog with a countdown,
 * startPlayback with "anime", or a premium dialog. Conditions are tested top to bottom and the
 * first match wins; errors, subscription and completion are ignored.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public class EpisodeObserver implements Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    /**
     * owner and holder are both set to the same holder object.
     */
    public EpisodeObserver(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
        this.holder = owner;
    }

    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;

    @Override
    public void onNext(@NotNull Object response) {
        Media media = (Media) response;
        // Only a non-null, empty contents list counts as no stream; null contents skip this check.
        // getGroups() and getEpisodeItems() must each have an element, or get(0) throws.
        if (media.getGroups().get(0).getEpisodeItems().get(0).getContents() != null
                && media.getGroups().get(0).getEpisodeItems().get(0).getContents().isEmpty()) {
            DialogHelper.showNoStreamDialog(owner.adapter.context);
        }
        else if (media.getPremium() == 1 && androidx.appcompat.widget.a_2.c(owner.adapter.settings) == 1) {
            owner.adapter.session.loadTokens();
            owner.openMedia(media);
        }
        else if (owner.adapter.configPrefs.loadConfig().isWebviewAdEnabled() == 1) {
            // The ad branch does not look at premium, so a premium item whose a_2.c result is 0
            // still reaches it when isWebviewAdEnabled() is 1.
            final Dialog adEpisodeDetect = new Dialog(owner.adapter.context);
            final WindowManager.LayoutParams attributes = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
                    com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(adEpisodeDetect, 1, R.layout.episode_webview, false));
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(adEpisodeDetect, attributes);
            attributes.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so with bottom gravity the ad dialog fills the window.
            attributes.width = -1;
            attributes.height = -1;
            // The timer is started and stored on the adapter before the dialog is shown; 10000 ms
            // total with 1000 ms ticks gives ten ticks.
            owner.adapter.countDownTimer = new AdCountdownTimer2(this, 10000L, 1000L, adEpisodeDetect, media).start();
            android.support.v4.media.session.SubtitlePathDialogHelpers.showWithAttributes(adEpisodeDetect, attributes);
        }
        else if (owner.adapter.configPrefs.loadConfig().isAnimeAutoplayEnabled() == 1 && media.getPremium() != 1 && androidx.appcompat.widget.a_2.c(owner.adapter.settings) == 0) {
            FeaturedCarouselAdapter.AdDismissIdHolder.startPlayback(owner, media, "anime");
        }
        else if (owner.adapter.configPrefs.loadConfig().isAnimeAutoplayEnabled() == 0 && media.getPremium() == 0) {
            owner.openMedia(media);
        }
        else if (androidx.appcompat.widget.a_2.c(owner.adapter.settings) == 1 && media.getPremium() == 0) {
            owner.openMedia(media);
        }
        else {
            DialogHelper.showPremiumDialog(owner.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable t) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
