/*
 * Launches the anime details screen for each Media the RxJava source emits, with the Context taken
 * from QualityChooserCallback through owner, outer and host. Subscription, error and completion
 * are ignored, so a failed lookup opens nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AnimeOpenerDelegate implements Observer<Media> {
    public final QualityChooserCallback holder;

    public AnimeOpenerDelegate(QualityChooserCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Media mediaDown) {
        Intent intent = new Intent(holder.owner.outer.host.context, AnimeDetailsActivity.class);
        // Keyed "movie", like the other openers here.
        intent.putExtra("movie",mediaDown);
        holder.owner.outer.host.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }

}
