/*
 * Launches the series details screen for each Media an RxJava source emits, with the Context taken
 * from QualityChoiceCallback's parent, outer and host. The other callbacks are empty, so errors
 * show nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieOpener implements Observer<Media> {
    public final QualityChoiceCallback holder;

    public SerieOpener(QualityChoiceCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Media mediaDown) {
        Intent intent = new Intent(holder.parent.outer.host.context, SerieDetailsActivity.class);
        // Still keyed "movie", matching the anime and movie openers.
        intent.putExtra("movie",mediaDown);
        holder.parent.outer.host.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }

}
