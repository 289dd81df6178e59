/*
 * Switches the series details screen to its watched state by editing the activity binding. The
 * same five view changes run in onSubscribe and again in onNext, so the screen shows watched
 * before the server answers and stays that way once it does. Errors are ignored, so a failed
 * request leaves the watched state on screen.
 */
package ads;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

/**
 * Marks the details screen as watched both when the request starts and on each WatchStatus
 * result. Only a result shows the "Marcado como assistido!" toast.
 */
public class MarkWatchedObserver implements io.reactivex.Observer {
  public final SerieDetailsActivity activity;

  public MarkWatchedObserver(SerieDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(@NotNull Disposable disposable) {
    activity.binding.watchedText.setText("Assistido");
    activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
    activity.binding.watchedLayout.setVisibility(View.VISIBLE);
    activity.binding.watchedBadge.setVisibility(View.VISIBLE);
    activity.binding.unwatchedLayout.setVisibility(View.GONE);
  }

  @Override
  public void onNext(@NotNull Object o) {
    // The cast fails for any other emitted type, and the status contents are never read.
    app.status.WatchStatus data = (app.status.WatchStatus) o;
    activity.binding.watchedText.setText("Assistido");
    activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
    activity.binding.watchedLayout.setVisibility(View.VISIBLE);
    activity.binding.watchedBadge.setVisibility(View.VISIBLE);
    activity.binding.unwatchedLayout.setVisibility(View.GONE);

    // Inflated with the activity's custom_toast_layout view as parent; the message is set before
    // the view goes to the helper call with the toast and duration.
    View layout =
        activity.getLayoutInflater().inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
    TextView text = layout.findViewById(R.id.txtvw);
    text.setText("Marcado como assistido!");
    Toast toast = new Toast(activity.getApplicationContext());
    toast.setGravity(Gravity.BOTTOM, 0, 200);
    android.support.v4.media.b_2.f(toast, Toast.LENGTH_LONG, layout);
  }

  @Override
  public void onError(@NotNull Throwable throwable) {

  }

  @Override
  public void onComplete() {

  }
}
