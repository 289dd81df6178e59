/*
 * Opens the anime details screen for a Media that an RxJava source emits; onNext is the only
 * callback that does work. The Android context it needs is reached through the
 * QualityListCallback's parent callback chain.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AnimeDetailsOpenerFromQuality implements io.reactivex.Observer {
    public final QualityListCallback callback;

    public AnimeDetailsOpenerFromQuality(QualityListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emitted item is cast to Media, so an item of any other type throws
        // ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(this.callback.parent.remover.owner.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        this.callback.parent.remover.owner.context.startActivity(intent);
    }

    /**
     * onError is empty, so a failed source opens no screen and shows no message.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
