/*
 * Toggles a featured item in the user's list once its Media has been fetched. When the online
 * watchlist setting is not 1 or no token is stored, the local repository decides between removal
 * and addition, and the work is handed off as a Completable with the io scheduler and the
 * fragment's disposables. Otherwise the remote add or delete API is called and the fragment's
 * inList flag is flipped. In every path the favorite icon and label change right after the work
 * starts, without waiting for its result. A fetch error shows the shared error dialog.
 */
package app.ui.dialogs;

import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.featureds.Featured;
import com.garvara.tv.util.DialogHelper;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;
import app.download.prefs.ActionCallbackDispatcher;
import app.download.prefs.PickerCallbackDispatcher;

public class WatchlistCallback implements Observer {
    public final Featured featured;
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public WatchlistCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner, Featured featured) {
        this.owner = owner;
        this.featured = featured;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object t3) {
        final Media media = (Media) t3;
        // Local mode is used unless the online setting is 1 and a token exists, so a missing token
        // falls back to the local list even when online mode is on.
        if (owner.fragment.settingsManager.getSettings().getOnlineWatchlist() != 1 || owner.fragment.authManager.loadTokens().getToken() == null) {
            // The content id is parsed from its string form, so a non-numeric or null id throws
            // NumberFormatException.
            if (owner.fragment.mediaRepository.isFavorite(Integer.parseInt(String.valueOf(this.featured.getContentId())))) {
                CompositeDisposable disposables = owner.fragment.disposables;
                ActionCallbackDispatcher dispatcher = new ActionCallbackDispatcher(this, media, 1);
                // The removal action is wrapped in a CompletableFromAction and passed along with
                // the io scheduler and the fragment's disposables.
                com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(dispatcher), io.reactivex.schedulers.Schedulers.io(), disposables);
                owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                owner.binding.favoriteLabel.setText("Minha lista");
                View inflate = LayoutInflater.from(owner.fragment.context).inflate(R.layout.custom_toast, null, true);
                TextView textView = inflate.findViewById(R.id.txtvw);
                textView.setText("Removido da Minha lista.");
                Toast toast = new Toast(owner.fragment.context.getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                b_2.f(toast, 1, inflate);
                // Returning here stops the add path below from also running after a removal.
                return;
            }
            CompositeDisposable disposables = owner.fragment.disposables;
            PickerCallbackDispatcher dispatcher = new PickerCallbackDispatcher(this, media, 1);
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(dispatcher), io.reactivex.schedulers.Schedulers.io(), disposables);
            owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            owner.binding.favoriteLabel.setText("Adicionado");
            View inflate2 = LayoutInflater.from(owner.fragment.context).inflate(R.layout.custom_toast, null, true);
            TextView textView2 = inflate2.findViewById(R.id.txtvw);
            textView2.setText("Adicionado à Minha Lista.");
            Toast toast2 = new Toast(owner.fragment.context.getApplicationContext());
            toast2.setGravity(Gravity.BOTTOM, 0, 200);
            b_2.f(toast2, 1, inflate2);
        } else if (owner.fragment.inList) {
            owner.fragment.listRepository.api.deleteMovieFavorite(String.valueOf(this.featured.getContentId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RemoveFromListCallback(this));
            // The flag, icon and label flip right after subscribing, without waiting for the
            // response that RemoveFromListCallback handles.
            owner.fragment.inList = false;
            owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            owner.binding.favoriteLabel.setText("Minha lista");
        } else {
            Logger.instance.log("Adicionado à Minha Lista");
            owner.fragment.listRepository.api.addMovieToFavorites(String.valueOf(this.featured.getContentId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AddToListCallback(this));
            owner.fragment.inList = true;
            owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            owner.binding.favoriteLabel.setText("Adicionado");
        }
    }

    @Override
    public void onError(@NotNull Throwable t3) {
        // Any fetch error ends in the generic error dialog, and no list change is made.
        DialogHelper.showError(owner.fragment.context);
    }
}
