package app.ui.dialogs;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AddToListCallback implements Observer {

    public final WatchlistCallback owner;

    public AddToListCallback(WatchlistCallback owner) {
        this.owner = owner;
    }

    /**
     * The toast shows as soon as the call subscribes, before any result. It shows again on each
     * onNext, so one successful add shows it twice.
     */
    @Override
    public void onSubscribe(@NotNull Disposable Disposable) {

        // With a null root the attach flag has no effect, and the inflated view is used directly
        // as the toast's view.
        LayoutInflater inflater = LayoutInflater.from(owner.owner.host.context);
        //inflate view
        View customToast = inflater.inflate(R.layout.custom_toast, null, true);
       ((TextView)customToast.findViewById(R.id.txtvw)).setText("Adicionado à Minha Lista.");
        Toast toast = new Toast(owner.owner.host.context.getApplicationContext());
        // The toast sits at the bottom, 200 pixels up from the edge, and uses the application
        // context.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, customToast);
    }

    @Override
    public void onNext(@NotNull Object model) {

        LayoutInflater inflaterr = LayoutInflater.from(owner.owner.host.context);
        //inflate view
        View customToasts = inflaterr.inflate(R.layout.custom_toast, null, true);
       ((TextView)customToasts.findViewById(R.id.txtvw)).setText("Adicionado à Minha Lista.");
        Toast toasts = new Toast(owner.owner.host.context.getApplicationContext());
        toasts.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toasts, 1, customToasts);
    }

    /**
     * By the time an error arrives the onSubscribe toast has already been shown, and nothing here
     * takes it back.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
