/*
 * Receives a media record from an RxJava stream. If the wifi_check preference is on and the device
 * is on mobile data, it shows a wifi-only dialog; otherwise it opens the trailer preview screen
 * for the record. Subscription, error and completion events are ignored.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

import utils.NetworkUtils;
import navigation.ActivityNavigator;
import io.reactivex.disposables.Disposable;

public class TrailerSubscriber implements io.reactivex.Observer {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public TrailerSubscriber(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // no impl
    }

    @Override
    public void onNext(Object o) {
        // The emitted item must be a Media, or the cast throws.
        Media media = (Media) o;
        // The preference defaults to false, so with no stored value the trailer opens even on
        // mobile data.
        if (owner.outer.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(owner.outer.context)) {
            DialogHelper.showWifiOnlyDialog(owner.outer.context);
        } else {
            Intent intent = new Intent(owner.outer.context, TrailerPreviewActivity.class);
            // The whole Media object is passed as an extra under the key movie.
            intent.putExtra("movie", media);
            owner.outer.context.startActivity(intent);
            ActivityNavigator.animateTransition(owner.outer.context);
        }

    }

    @Override
    public void onError(Throwable e) {
        // no impl
    }

    @Override
    public void onComplete() {
        // no impl
    }
}
