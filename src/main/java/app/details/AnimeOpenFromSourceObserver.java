/*
 * Handles Media items emitted by an RxJava stream by opening AnimeDetailsActivity with the item
 * attached. The context comes from the FeaturedTrailerHolder's remover. Error, subscribe and
 * complete events are ignored, so a failed stream opens nothing and shows nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnimeOpenFromSourceObserver implements Observer {
    public final AdConstants.HistoryRemover.FeaturedTrailerHolder owner;

    public AnimeOpenFromSourceObserver(AdConstants.HistoryRemover.FeaturedTrailerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the source emits Media; anything else throws ClassCastException inside
        // onNext.
        Media model = (Media) o;
        Intent intent = new Intent(owner.remover.adConstants.context, AnimeDetailsActivity.class);
        // The key "movie" is used for anime as well, matching the other open observers in this
        // package.
        intent.putExtra("movie", model);

        owner.remover.adConstants.context.startActivity(intent);

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
