/*
 * RxJava observer that opens the streaming details screen for each emitted Media, passing it under
 * the "movie" extra through the carousel holder's fragment context. Errors, subscription and
 * completion are ignored, so a failure gives no visible feedback.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StreamingOpenObserver implements Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;

    public StreamingOpenObserver(FeaturedCarouselAdapter.AdDismissIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object o) {

        // Items that are not Media throw ClassCastException here.
        Media media = (Media) o;
        Intent streamingIntent = new Intent(holder.fragment.context, StreamingetailsActivity.class);
        streamingIntent.putExtra("movie", media);
        holder.fragment.context.startActivity(streamingIntent);
    }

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
