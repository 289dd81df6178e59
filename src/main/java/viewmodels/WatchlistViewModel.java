/*
 * Deletes a media row from the local store off the main thread. Each delete is tracked in a
 * CompositeDisposable that is cleared with the view model.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;

import repository.MediaRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A movie's place in the local "My list". Writes run on Schedulers.io() and are kept until the view
 * model is cleared.
 */
public class WatchlistViewModel extends ViewModel {
    public final MediaRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public WatchlistViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    public void removeFavorite(Media media) {
        // fromAction defers the DAO call until subscription, which runs it on an io thread, so
        // removeFavorite returns before the row is gone.
        compositeDisposable.add(Completable.fromAction(() -> repository.mediaDao.deleteMedia(media))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
