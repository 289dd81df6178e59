/*
 * Follows the same flow as the other anime-details observers. The single Media emitted is cast and
 * wrapped in an Intent as the "movie" extra, and AnimeDetailsActivity is started from the context
 * held by QualityPickCallback.parent.outer.owner. Nothing happens on error or completion.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AnimeDetailsObserver4 implements Observer {
    public final QualityPickCallback outer;

    public AnimeDetailsObserver4(QualityPickCallback qualityPickCallback) {
        this.outer = qualityPickCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        // A non-Media emission fails this cast with ClassCastException.
        Media media = (Media) t;
        final Intent intent = new Intent(outer.parent.outer.owner.context,AnimeDetailsActivity.class);
        intent.putExtra("movie",media);
        outer.parent.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() {    }
}
