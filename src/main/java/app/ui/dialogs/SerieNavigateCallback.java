/*
 * Observer that opens the series details screen for each emitted Media, starting it from the owner
 * host's context.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SerieNavigateCallback implements Observer {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public SerieNavigateCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object Media) {
        Intent intent = new Intent(owner.host.context, SerieDetailsActivity.class);
        // Casting to Media throws ClassCastException if the stream emits another type; the item
        // travels under the extra key "movie".
        intent.putExtra("movie", (Media) Media);
        owner.host.context.startActivity(intent);
    }

    /**
     * Errors are swallowed, so nothing opens and no message appears.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }
    @Override
    public void onComplete() {
    }
}
