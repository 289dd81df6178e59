package app.moviedetails.listeners;

import timber.log.Timber;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * onSubscribe and onNext both set the label to Adicionado, and only onNext shows a toast. The icon
 * is set to add_from_queue, the same drawable RemovedFromListObserver uses.
 */
public class AddedToListObserver implements io.reactivex.Observer {

    // Host Activity
    public final MovieDetailsActivity activity;

    public AddedToListObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
        Timber.i("Adicionado à Minha lista", new Object[0]);
        activity.binding.myListText.setText("Adicionado");
        activity.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The ExpiryResponse is cast but not read. Another type throws ClassCastException.
        app.status.ExpiryResponse response = (app.status.ExpiryResponse) o;
        Timber.i("Adicionado à Minha lista", new Object[0]);
        activity.binding.myListText.setText("Adicionado");
        activity.binding.myListIcon.setImageResource(R.drawable.add_from_queue);

        final View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
        final TextView txtvw = view.findViewById(R.id.txtvw);
        txtvw.setText("Adicionado à Minha lista");
        final Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, view);
    }

    /**
     * Nothing was added: the flag, label and icons that WatchlistClickListener switched before the
     * request go back to "Minha lista".
     */
    @Override
    public void onError(@NotNull Throwable e) {
        activity.inFavorites = false;
        activity.binding.favoriteLabel.setText("Minha lista");
        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        activity.binding.myListText.setText("Minha lista");
        activity.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onComplete() {
        // Nothing to do
    }
}
