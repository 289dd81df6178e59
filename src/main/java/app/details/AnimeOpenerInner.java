/*
 * Opens the anime details screen for each emitted Media. Its Context comes from a
 * StreamingHolderC, one step closer to the host than in the callback-based openers, through outer
 * and host only.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AnimeOpenerInner implements Observer<Media> {
    public final AdConstants.HistoryRemover.StreamingHolderC holder;

    public AnimeOpenerInner(AdConstants.HistoryRemover.StreamingHolderC holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Media mediaDown) {
        Intent intent = new Intent(holder.outer.host.context, AnimeDetailsActivity.class);
        // The "movie" extra key is shared with the movie and series openers.
        intent.putExtra("movie",mediaDown);
        holder.outer.host.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }

}
