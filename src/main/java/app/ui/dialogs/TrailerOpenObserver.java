/*
 * RxJava observer that opens the trailer preview for each emitted Media. When the user turned on
 * the Wi-Fi check and the device is on mobile data, a warning dialog shows instead. Errors show
 * the shared error dialog; subscription and completion are ignored.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

import navigation.ActivityNavigator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import utils.NetworkUtils;

public class TrailerOpenObserver implements Observer {

    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;

    public TrailerOpenObserver(FeaturedCarouselAdapter.AdDismissIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showErrorDialog(holder.fragment.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {

        Media media = (Media) o;
        // The "wifi_check" preference defaults to false, so with no stored value the trailer opens
        // whatever the network type.
        if (holder.fragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileDataConnected(holder.fragment.context)) {
            DialogHelper.showWifiWarningDialog(holder.fragment.context);
        } else {
            Intent trailerIntent = new Intent(holder.fragment.context, TrailerPreviewActivity.class);
            trailerIntent.putExtra("movie", media);
            holder.fragment.context.startActivity(trailerIntent);
            // The transition is applied right after startActivity for the new screen.
            ActivityNavigator.applyTransition(holder.fragment.context);
        }
    }

    @Override
    public void onComplete() {

    }
}
