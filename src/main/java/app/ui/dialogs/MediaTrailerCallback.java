/*
 * An RxJava observer that reacts to an emitted Media item by opening the trailer preview screen.
 * When the wifi_check preference is on and the device is on Wi-Fi, it shows a Wi-Fi warning
 * instead. An error from the stream shows an error dialog, and subscribe and complete events are
 * ignored. Everything goes through the owner's adapter context and preferences.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

import navigation.ActivityNavigator;
import utils.NetworkUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaTrailerCallback implements Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    @Override
    public void onError(Throwable e) {
        DialogHelper.showErrorDialog(owner.adapter.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // Each emitted item is cast to Media, so a stream emitting any other type throws
        // ClassCastException here.
        Media media = (Media) o;
        // The preference defaults to false when unset, so by default the trailer always opens.
        if (owner.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isConnectedToWifi(owner.adapter.context)) {
            DialogHelper.showWifiWarning(owner.adapter.context);
        } else {
            Intent intent = new Intent(owner.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            owner.adapter.context.startActivity(intent);
            // The transition is applied after startActivity so that it affects the launch just
            // made.
            ActivityNavigator.applyTransition(owner.adapter.context);
        }
    }

    @Override
    public void onComplete() {
    }

    public MediaTrailerCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }
}
