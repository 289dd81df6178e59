/*
 * Opens the series details screen for a Media item emitted by an RxJava source. The item goes
 * under the "movie" key, and the launch uses the context reached through StreamSourcesCallback's
 * holder.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class SeriesOpenCallback implements io.reactivex.Observer {
    public final StreamSourcesCallback outer;

    public SeriesOpenCallback(StreamSourcesCallback streamSourcesCallback) {
        this.outer = streamSourcesCallback;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;

        Intent intent = new Intent(this.outer.holder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.outer.holder.outer.context.startActivity(intent);
    }

    /**
     * Errors are swallowed, so a failed lookup opens nothing and shows nothing.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
