package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;

import logging.Logger2;

import repository.MediaRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A series' details screen: keeps the writes to the local "My list" it starts until the view
 * model is cleared.
 */
public class SeriesDetailViewModel extends ViewModel {
    public final MediaRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> serieDetail = new MutableLiveData<>();

    public SeriesDetailViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /** Loads the series with its seasons into serieDetail. */
    public void loadSerie(int id) {
        compositeDisposable.add(repository.getSerieDetails(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetail::setValue, error -> onError(this, error)));
    }

    public static void onError(SeriesDetailViewModel viewModel, Throwable t) {
        Logger2.INSTANCE.info("In onError()%s", t.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
