/*
 * Starts the movie details screen for each emitted Media, reading the Context through a
 * StreamingHolderB's outer and host. The subscription, failure and completion callbacks are empty,
 * so only successful emissions have any effect.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class MovieOpenerInner implements Observer<Media> {
    public final AdConstants.HistoryRemover.StreamingHolderB holder;

    public MovieOpenerInner(AdConstants.HistoryRemover.StreamingHolderB holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Media mediaDown) {
        Intent intent = new Intent(holder.outer.host.context, MovieDetailsActivity.class);
        // Uses the same "movie" extra key as every other opener in this package.
        intent.putExtra("movie",mediaDown);
        holder.outer.host.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }

}
