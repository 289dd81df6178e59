/*
 * Reacts to an add-to-watchlist request on the series details screen by editing the activity's
 * binding directly. onSubscribe saves the button's current text and icon, then switches it to the
 * added state before any response arrives. onError depends on that saved pair to roll the button
 * back.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

/**
 * Updates the details screen for an add-to-list request. The subscription and each emitted
 * ExpiryResponse both mark the item as added, and only the ExpiryResponse shows a custom toast.
 */
public class AddToListObserver implements io.reactivex.Observer {
  public final SerieDetailsActivity activity;

  /**
   * Filled in onSubscribe, which Rx calls before onNext or onError, so onError can restore these
   * values.
   */
  private CharSequence previousText;
  private Drawable previousIcon;

  public AddToListObserver(SerieDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(@NotNull Disposable disposable) {
    logging.Logger.tree.log("Adicionado à Minha lista");
    previousText = activity.binding.addToListText.getText();
    previousIcon = activity.binding.addToListIcon.getDrawable();
    activity.binding.addToListText.setText("Adicionado");
    activity.binding.addToListIcon.setImageResource(R.drawable.add_from_queue);
  }

  @Override
  public void onNext(@NotNull Object o) {
    // The cast throws ClassCastException for any other emitted type, and the response is not read
    // afterwards.
    app.status.ExpiryResponse response = (app.status.ExpiryResponse) o;
    logging.Logger.tree.log("Adicionado à Minha lista");
    activity.binding.addToListText.setText("Adicionado");
    activity.binding.addToListIcon.setImageResource(R.drawable.add_from_queue);

    // The toast layout is inflated with the activity's custom_toast_layout view as parent, and its
    // message is set before the toast, duration and view go to the helper call.
    View layout =
        activity.getLayoutInflater().inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
    TextView text = layout.findViewById(R.id.txtvw);
    text.setText("Adicionado à Minha lista");
    Toast toast = new Toast(activity.getApplicationContext());
    toast.setGravity(Gravity.BOTTOM, 0, 200);
    android.support.v4.media.b_2.f(toast, Toast.LENGTH_LONG, layout);
  }

  /**
   * Errors put back the button text and icon shown before the request.
   */
  @Override
  public void onError(@NotNull Throwable throwable) {
    // Clearing watchlistAdded keeps the activity's flag in step with the restored button.
    activity.watchlistAdded = false;
    activity.binding.addToListText.setText(previousText);
    activity.binding.addToListIcon.setImageDrawable(previousIcon);
  }

  @Override
  public void onComplete() {

  }
}
