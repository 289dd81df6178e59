/*
 * Opens the anime details screen for a Media item delivered by an RxJava stream, using the Context
 * held by the StreamingHolderB's outer chain. Only onNext acts; the subscription, error and
 * completion callbacks do nothing, so a failed stream opens no screen.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AnimeDetailsObserver implements Observer {
    public final StreamingHolderB outer;

    public AnimeDetailsObserver(StreamingHolderB streamingHolderB) {
        this.outer = streamingHolderB;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {    }

    @Override
    public void onNext(@NotNull Object t) {
        // The emitted value must be a Media; any other type throws ClassCastException here.
        Media media = (Media) t;
        final Intent intent = new Intent(outer.outer.owner.context,AnimeDetailsActivity.class);
        intent.putExtra("movie",media);
        outer.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {    }
}
