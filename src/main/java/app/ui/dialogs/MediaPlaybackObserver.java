/*
 * RxJava observer that decides, for each emitted Media, whether the streaming screen may open. A
 * remote setting picks which link list must be non-empty: alternative links or videos. An empty or
 * null list shows the error dialog. Otherwise the premium flag, the watch-ads-to-unlock setting
 * and the value of a_2.c for the app context decide the outcome. The item opens directly, opens
 * after an ad, goes through the holder's ad route, or the premium-required dialog is shown.
 */
package app.ui.dialogs;

import androidx.appcompat.widget.a_2;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaPlaybackObserver implements Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;

    public MediaPlaybackObserver(FeaturedCarouselAdapter.AdDismissIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {

        Media media = (Media) o;

        // Only the value 1 selects alternative links; any other value checks the video list
        // instead.
        if (holder.fragment.configProvider.getSettings().getUseAlternativeLinks() == 1) {
            if (media.getAlternativeLinks() != null && !media.getAlternativeLinks().isEmpty()) {
                // The first matching test wins. For example, premium 0 with watch-ads 1 and a_2.c
                // equal to 0 is caught by the routeMedia test before the two direct-open tests.
                if (media.getPremium() == 1 && a_2.c(holder.fragment.appContext) == 1) {
                    holder.fragment.adManager.showAd();
                    holder.openStreaming(media);
                } else if (holder.fragment.configProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && a_2.c(holder.fragment.appContext) == 0) {
                    FeaturedCarouselAdapter.AdDismissIdHolder.routeMedia(holder, media, "streaming");
                } else if (holder.fragment.configProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    holder.openStreaming(media);
                } else if (a_2.c(holder.fragment.appContext) == 1 && media.getPremium() == 0) {
                    holder.openStreaming(media);

                } else {
                    // Reached for premium content when a_2.c is not 1, and for any other
                    // combination that none of the tests above match.
                    DialogHelper.showPremiumRequiredDialog(holder.fragment.context);
                }

            } else {
                DialogHelper.showErrorDialog(holder.fragment.context);
            }
        } else {

            // The same decision tree, applied to the video list.
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                if (media.getPremium() == 1 && a_2.c(holder.fragment.appContext) == 1) {
                    holder.fragment.adManager.showAd();
                    holder.openStreaming(media);
                } else if (holder.fragment.configProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && a_2.c(holder.fragment.appContext) == 0) {
                    FeaturedCarouselAdapter.AdDismissIdHolder.routeMedia(holder, media, "streaming");
                } else if (holder.fragment.configProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    holder.openStreaming(media);
                } else if (a_2.c(holder.fragment.appContext) == 1 && media.getPremium() == 0) {
                    holder.openStreaming(media);

                } else {
                    DialogHelper.showPremiumRequiredDialog(holder.fragment.context);
                }

            } else {
                DialogHelper.showErrorDialog(holder.fragment.context);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
