/*
 * Observer that opens the series details screen for each emitted Media item, passing it as the
 * "movie" extra and using the context reached through holder.owner.outer.owner. Subscription,
 * error and completion callbacks are empty, so a failed lookup opens nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SerieOpenCallback implements Observer {
	public final CastQualityCallback holder;

	public SerieOpenCallback(CastQualityCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onSubscribe(@NotNull Disposable d) {
	}

	@Override
	public void onNext(@NotNull Object movie) {
		// The cast throws ClassCastException if the stream emits anything other than Media.
		Media media = (Media) movie;
		Intent intent = new Intent(holder.owner.outer.owner.context, SerieDetailsActivity.class);
		intent.putExtra("movie", media);
		holder.owner.outer.owner.context.startActivity(intent);
	}

	@Override
	public void onError(@NotNull Throwable t) {
	}

	@Override
	public void onComplete() {

	}
}
