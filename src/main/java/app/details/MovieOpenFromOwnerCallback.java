/*
 * Observer that opens the movie details screen for each emitted Media item, putting it in the
 * "movie" extra and taking the context directly from owner.owner. Subscription, error and
 * completion are ignored, so a failed lookup opens nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MovieOpenFromOwnerCallback implements Observer {
	public final AdConstants.HistoryRemover owner;

	public MovieOpenFromOwnerCallback(AdConstants.HistoryRemover owner) {
		this.owner = owner;
	}

	@Override
	public void onSubscribe(@NotNull Disposable d) {
	}

	@Override
	public void onNext(@NotNull Object movie) {
		// This cast requires every emitted item to be a Media instance.
		Media media = (Media) movie;
		Intent intent = new Intent(owner.owner.context, MovieDetailsActivity.class);
		intent.putExtra("movie", media);
		owner.owner.context.startActivity(intent);
	}

	@Override
	public void onError(@NotNull Throwable t) {
	}

	@Override
	public void onComplete() {

	}
}
