/*
 * Observer that opens the series details screen for each emitted Media item, passing it as the
 * "movie" extra and using the context reached through holder.outer.owner of a StreamingHolderB.
 * Errors and completion are ignored, so a failed lookup shows the user nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SerieOpenFromParentCallback implements Observer {

	public final AdConstants.HistoryRemover.StreamingHolderB holder;

	public SerieOpenFromParentCallback(AdConstants.HistoryRemover.StreamingHolderB holder) {
		this.holder = holder;
	}

	@Override
	public void onSubscribe(@NotNull Disposable d) {
	}

	@Override
	public void onNext(@NotNull Object movie) {
		// Anything other than Media makes this cast throw ClassCastException.
		Media media = (Media) movie;
		Intent intent = new Intent(holder.outer.owner.context, SerieDetailsActivity.class);
		intent.putExtra("movie", media);
		holder.outer.owner.context.startActivity(intent);
	}

	@Override
	public void onError(@NotNull Throwable t) {
	}

	@Override
	public void onComplete() {

	}
}
