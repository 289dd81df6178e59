/*
 * Reacts to an RxJava request for the series screen. It logs a debug line, resets the favorite
 * button to the "Minha lista" label and add icon, and shows a custom toast.
 */
package ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import logging.Logger;
import io.reactivex.Observer;
import responses.AddRemoveFavourites;

public class WatchlistRemoveListener implements Observer {
    /**
     * The activity whose binding, layout inflater and application context every callback uses.
     */
    public final SerieDetailsActivity activity;

    public WatchlistRemoveListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    /**
     * A failed request leaves the button in whatever state onSubscribe already set, since this
     * callback does nothing.
     */
    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        Object[] objArr = new Object[0];
        Logger.DEFAULT.debug("Removido da Minha Lista", objArr);
        this.activity.binding.favoriteText.setText("Minha lista");
        this.activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        // The toast layout is inflated with the custom_toast_layout view found in the activity as
        // its root; its text view is then looked up by id.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) this.activity.findViewById(R.id.custom_toast_layout));
        TextView textView = (TextView) inflate.findViewById(R.id.txtvw);
        textView.setText("Removido da Minha lista");
        Toast toast = new Toast(this.activity.getApplicationContext());
        // The toast sits at the bottom of the screen, raised by 200 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, inflate);
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The cast requires each emitted item to be an AddRemoveFavourites; its contents are not
        // read.
        AddRemoveFavourites addRemoveFavourites = (AddRemoveFavourites) obj;
        Object[] objArr = new Object[0];
        Logger.DEFAULT.debug("Removido da Minha Lista", objArr);
        // onNext repeats the same label, icon and toast updates as onSubscribe, so a successful
        // response shows the toast a second time.
        this.activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        this.activity.binding.favoriteText.setText("Minha lista");
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) this.activity.findViewById(R.id.custom_toast_layout));
        TextView textView = (TextView) inflate.findViewById(R.id.txtvw);
        textView.setText("Removido da Minha lista");
        Toast toast = new Toast(this.activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, inflate);
    }
}
