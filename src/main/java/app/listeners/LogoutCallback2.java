package app.listeners;

import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Answer of the server to "add the anime to my online list" on the anime details screen (the icon
 * and flag were already switched when the request was sent): a short confirmation.
 */
public class LogoutCallback2 implements Observer<Object> {
    public final AnimeDetailsActivity activity;

    public LogoutCallback2(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        Toast.makeText(activity, "Adicionado à Minha Lista", Toast.LENGTH_SHORT).show();
    }

    /** Nothing was added: the flag and icon go back to the not-added state. */
    @Override
    public void onError(Throwable throwable) {
        activity.isFavorite = false;
        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onComplete() {
    }
}
