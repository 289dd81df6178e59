/*
 * Updates the watched indicators of the series details screen while a watched-state request runs.
 * onSubscribe hides the watched layout and badge and shows the unwatched layout. Each emitted
 * WatchStatus then shows the watched layout and badge and hides the unwatched one. Both steps set
 * the text to "Não assistido" with the watching_no icon. Errors leave the onSubscribe state in
 * place.
 */
package ads;

import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class WatchedStateObserver implements io.reactivex.Observer {
  public final SerieDetailsActivity activity;

  public WatchedStateObserver(SerieDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(@NotNull Disposable disposable) {
    activity.binding.watchedLayout.setVisibility(View.GONE);
    activity.binding.watchedBadge.setVisibility(View.GONE);
    activity.binding.unwatchedLayout.setVisibility(View.VISIBLE);
    activity.binding.watchedText.setText("Não assistido");
    activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
  }

  @Override
  public void onNext(@NotNull Object o) {
    // The WatchStatus value is cast but not read.
    app.status.WatchStatus data = (app.status.WatchStatus) o;
    activity.binding.watchedLayout.setVisibility(View.VISIBLE);
    activity.binding.watchedBadge.setVisibility(View.VISIBLE);
    activity.binding.unwatchedLayout.setVisibility(View.GONE);
    activity.binding.watchedText.setText("Não assistido");
    activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
  }

  @Override
  public void onError(@NotNull Throwable throwable) {

  }

  @Override
  public void onComplete() {

  }
}
