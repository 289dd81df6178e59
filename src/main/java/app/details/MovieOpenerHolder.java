/*
 * Opens the movie details screen for every Media an RxJava source emits, using the Context found
 * at QualityChoiceCallback's parent, outer and host. Errors are dropped, so nothing is shown when
 * the lookup fails.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class MovieOpenerHolder implements Observer<Media> {
    public final QualityChoiceCallback holder;

    public MovieOpenerHolder(QualityChoiceCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Media m) {
        Media mediaDown = m;
        Intent intent = new Intent(holder.parent.outer.host.context, MovieDetailsActivity.class);
        // The Media is passed under "movie", the same extra key the anime and series openers use.
        intent.putExtra("movie",mediaDown);
        holder.parent.outer.host.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }

}
