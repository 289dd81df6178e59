/*
 * Each load method starts an RxJava request off the main thread and posts the result into its
 * LiveData on the main thread. Every subscription goes into compositeDisposable, which onCleared
 * empties.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;

import app.feed.HomeFeed;
import logging.Logger;

import repository.MediaRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A series' details screen: the series, its comments, and the writes to the local "My list" it
 * starts, kept until the view model is cleared.
 */
public class SeriesDetailViewModel extends ViewModel {
    public final MediaRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> serieDetail = new MutableLiveData<>();
    /** The series' comments, reloaded after one is sent. */
    public final MutableLiveData<HomeFeed> genresLiveData = new MutableLiveData<>();

    public SeriesDetailViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /** Loads the series with its seasons into serieDetail. */
    public void loadSerie(int id) {
        // The int id is sent as its decimal string; for example, 42 becomes "42".
        compositeDisposable.add(repository.getSerieDetails(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetail::setValue, error -> onError(this, error)));
    }

    public void loadComments(int id) {
        // loadConfig runs on the calling thread when the request is built, not on the io
        // scheduler. The purchase key sent is therefore the one saved at call time.
        compositeDisposable.add(repository.apiService.getSeriesMediaComments(id, repository.configPrefs.loadConfig().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genresLiveData::setValue, error -> onError(this, error)));
    }

    /**
     * Errors are only logged, and the LiveData keeps whatever it held before.
     */
    public static void onError(SeriesDetailViewModel viewModel, Throwable t) {
        Logger.INSTANCE.info("In onError()%s", t.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes every pending request, so a late result cannot reach the LiveData after
        // clearing.
        compositeDisposable.clear();
    }
}
