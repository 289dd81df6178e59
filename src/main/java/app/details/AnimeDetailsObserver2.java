/*
 * Receives a Media from an RxJava stream and starts AnimeDetailsActivity for it, reaching the
 * Context through QualityPickCallback.parent.outer.owner. The item travels to the screen as the
 * "movie" extra, and errors and completion are ignored.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AnimeDetailsObserver2 implements Observer {
    public final QualityPickCallback outer;

    public AnimeDetailsObserver2(QualityPickCallback qualityPickCallback) {
        this.outer = qualityPickCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {    }

    @Override
    public void onNext(@NotNull Object t) {
        Media media = (Media) t;
            // The Intent needs an Android Context, which comes from the owner at the end of the
            // callback's parent chain.
            final Intent intent = new Intent(outer.parent.outer.owner.context,AnimeDetailsActivity.class);
            intent.putExtra("movie",media);
        outer.parent.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {    }
}
