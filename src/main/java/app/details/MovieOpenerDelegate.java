package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Movie details opener reached through QualityDownloadCallback; it starts the activity from the host
 * context on a result and drops failures without feedback.
 */
public class MovieOpenerDelegate implements Observer<Media> {
        public final QualityDownloadCallback holder;

        public MovieOpenerDelegate(QualityDownloadCallback holder) {
                this.holder = holder;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) { }

        @Override
        public void onNext(@NotNull Media mediaDown) {
                Intent intent = new Intent(holder.parent.outer.host.context, MovieDetailsActivity.class);
                // The Media goes under "movie", the same key as every other opener.
                intent.putExtra("movie",mediaDown);
                holder.parent.outer.host.context.startActivity(intent);
        }

        @Override
        public void onError(@NotNull Throwable e) { }

        @Override
        public void onComplete() { }

}
