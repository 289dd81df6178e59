/*
 * Opens AnimeDetailsActivity for each emitted Media item. The context is reached through the
 * CastQualityCallback owner, then its FeaturedTrailerHolder and remover. Only onNext has a body:
 * errors and completion are ignored.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnimeOpenObserver implements Observer {
    public final CastQualityCallback owner;

    public AnimeOpenObserver(CastQualityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each item must be a Media, or the cast throws ClassCastException.
        Media model = (Media) o;
        // The context is resolved through two owner links, so it is valid only while the
        // CastQualityCallback keeps its FeaturedTrailerHolder.
        Intent intent = new Intent(owner.owner.remover.adConstants.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", model);

        owner.owner.remover.adConstants.context.startActivity(intent);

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
