/*
 * Receives a media record from an RxJava stream and opens the anime details screen for it, using
 * the context held by the owner's outer adapter. Subscription, error and completion events are
 * ignored.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class AnimeDetailsSubscriber implements io.reactivex.Observer {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public AnimeDetailsSubscriber(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // no impl
    }

    @Override
    public void onNext(Object object) {
        // Each emitted item is cast to Media, so a stream that emits any other type fails here
        // with a ClassCastException.
        Media media = (Media) object;
        Intent intent = new Intent(owner.outer.context, AnimeDetailsActivity.class);
        // The whole Media object travels as an extra under the key movie.
        intent.putExtra("movie", media);
        owner.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        // no impl
    }

    @Override
    public void onComplete() {
        // no impl
    }
}
