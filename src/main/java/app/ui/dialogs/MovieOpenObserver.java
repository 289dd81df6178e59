/*
 * RxJava observer that opens the movie details screen for each emitted item, passing it under the
 * "movie" extra through the carousel holder's fragment context. An error shows the shared error
 * dialog; subscription and completion are ignored.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MovieOpenObserver implements Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;

    public MovieOpenObserver(FeaturedCarouselAdapter.AdDismissIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showErrorDialog(holder.fragment.context);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The item must be a Media; anything else throws ClassCastException.
        Media media = (Media) o;
        Intent movieDetailsIntent = new Intent(holder.fragment.context, MovieDetailsActivity.class);
        movieDetailsIntent.putExtra("movie", media);
        holder.fragment.context.startActivity(movieDetailsIntent);
    }
}
