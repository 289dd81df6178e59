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
     * The toast shows only once the add has succeeded, in onNext.
     */
    @Override
    public void onSubscribe(@NotNull Disposable Disposable) {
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
     * Nothing was added: the flag, icon and label that WatchlistCallback switched before the
     * request go back to "Minha lista".
     */
    @Override
    public void onError(@NotNull Throwable e) {
        owner.owner.fragment.inList = false;
        owner.owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        owner.owner.binding.favoriteLabel.setText("Minha lista");
    }

    @Override
    public void onComplete() {
    }
}
