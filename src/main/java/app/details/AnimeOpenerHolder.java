/*
 * Behaves like AnimeDetailsOpener: each emitted Media starts the anime details screen from the
 * host Context, reached via QualityChoiceCallback's parent, outer and host. Subscription, errors
 * and completion do nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AnimeOpenerHolder implements Observer<Media> {
    public final QualityChoiceCallback holder;

    public AnimeOpenerHolder(QualityChoiceCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Media m) {
        // The local variable only renames the emitted item before it is put under the "movie"
        // extra.
        Media mediaDown = m;
        Intent intent = new Intent(holder.parent.outer.host.context, AnimeDetailsActivity.class);
        intent.putExtra("movie",mediaDown);
        holder.parent.outer.host.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }

}
