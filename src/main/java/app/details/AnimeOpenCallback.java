/*
 * Observer that opens the anime details screen for each emitted Media item, passing it under the
 * "movie" extra and using the context reached through holder.parent.outer.owner. Subscription,
 * error and completion callbacks do nothing, so a failed lookup opens no screen.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnimeOpenCallback implements Observer {
	public final QualityDownloadCallback holder;

	public AnimeOpenCallback(QualityDownloadCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onSubscribe(@NotNull Disposable d) {
	}

	@Override
	public void onNext(@NotNull Object movie) {
		// The cast fails with ClassCastException if the stream emits anything other than Media.
		Media media = (Media) movie;
		Intent intent = new Intent(holder.parent.outer.owner.context, AnimeDetailsActivity.class);
		intent.putExtra("movie", media);
		holder.parent.outer.owner.context.startActivity(intent);
	}

	@Override
	public void onError(@NotNull Throwable t) {
	}

	@Override
	public void onComplete() {

	}
}
