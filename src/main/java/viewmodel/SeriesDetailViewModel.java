package viewmodel;

import androidx.lifecycle.ViewModel;

import repository.MediaRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A series' details screen: keeps the writes to the local "My list" it starts until the view
 * model is cleared.
 */
public class SeriesDetailViewModel extends ViewModel {
    public final MediaRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SeriesDetailViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
