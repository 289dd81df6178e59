/*
 * Turns a Media emitted by an RxJava stream into a launch of AnimeDetailsActivity, using the
 * Context of the FeaturedTrailerHolder's outer owner. The Disposable passed to onSubscribe is not
 * kept, so this observer cannot cancel its own subscription.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AnimeDetailsObserver3 implements Observer {
    public final  FeaturedTrailerHolder outer;

    public AnimeDetailsObserver3(FeaturedTrailerHolder worksHolder) {
        this.outer = worksHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object t) {
        Media media = (Media) t;
        final Intent intent = new Intent(outer.outer.owner.context, AnimeDetailsActivity.class);
        // The Media travels as the "movie" extra, so it must be Parcelable or Serializable for
        // putExtra to accept it.
        intent.putExtra("movie",media);
        outer.outer.owner.context.startActivity(intent);

    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
