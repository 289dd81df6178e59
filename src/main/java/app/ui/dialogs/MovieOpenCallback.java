/*
 * Observes a movie lookup for the featured carousel. A successful result opens the details screen
 * with the Media passed under the "movie" extra, and a failure shows an error dialog through the
 * adapter's context.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

public class MovieOpenCallback implements io.reactivex.Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;

    public MovieOpenCallback(FeaturedCarouselAdapter.AdDismissIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(Object response) {
        // The emitted item must be a Media, or the cast throws.
        Media m = (Media) response;
        Intent movieIntent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        movieIntent.putExtra("movie", m);
        holder.adapter.context.startActivity(movieIntent);
    }

    @Override
    public void onError(Throwable error) {
        // Errors show a dialog only, and no navigation happens.
        DialogHelper.showError(holder.adapter.context);
    }

    @Override
    public void onComplete() {

    }
}
