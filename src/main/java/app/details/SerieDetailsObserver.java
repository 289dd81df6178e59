/*
 * Launches SerieDetailsActivity for a Media emitted by an RxJava source, taking the Context from
 * StreamingHolderB.outer.owner and passing the item as the "movie" extra. The other three Observer
 * callbacks are empty, so an error or completion leaves the UI unchanged.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsObserver implements Observer {
    public final  StreamingHolderB outer;

    public SerieDetailsObserver(StreamingHolderB streamingHolderB) {
        this.outer = streamingHolderB;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Object t) {
        // The cast fails with ClassCastException if the stream emits anything other than Media.
        Media media = (Media) t;
        final Intent intent = new Intent(outer.outer.owner.context,SerieDetailsActivity.class);
        intent.putExtra("movie",media);
        outer.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }
}
