/*
 * Turns each Media emitted by an RxJava source into a launch of the anime details screen, reaching
 * a Context through the QualityChoiceCallback chain parent, outer and host.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Opens the anime details screen from a QualityChoiceCallback result; subscription, failure and completion
 * are empty, so errors produce no screen.
 */
public class AnimeDetailsOpener implements Observer<Media> {
    public final QualityChoiceCallback holder;

    public AnimeDetailsOpener(QualityChoiceCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Media m) {
        Media mediaDown = m;
        Intent intent = new Intent(holder.parent.outer.host.context, AnimeDetailsActivity.class);
        // The Media goes into the Intent as an extra keyed "movie", the key every opener here
        // uses, even for anime and series.
        intent.putExtra("movie",mediaDown);
        holder.parent.outer.host.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }

}
