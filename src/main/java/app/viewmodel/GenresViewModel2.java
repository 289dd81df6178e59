/*
 * Supplies the genres screen: loadGenres starts a category-list request whose result lands in
 * genresByIdLiveData, and returns a paged list that follows queryLiveData. Each new query string
 * goes through SearchQueryMapper, which builds a fresh paged list from GenreDataSourceFactory with
 * pagingConfig, and switchMap stops observing the previous list. Subscriptions share a
 * CompositeDisposable that onCleared clears.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.data.model.genres.GenresByID;

import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import io.reactivex.internal.observers.LambdaObserver;
import androidx.paging.PagedList;
import io.reactivex.Observable;
import repository.MediaRepository;

public class GenresViewModel2 extends ViewModel {

    public final MediaRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final androidx.lifecycle.MutableLiveData<GenresByID> genresByIdLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> queryLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Pages of 12 items, with the next page fetched once the reader is within 12 items of the end,
     * an initial load of 12, no placeholders, and a maximum size of Integer.MAX_VALUE so loaded
     * pages are never dropped.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    /**
     * Fetches genres and updates genresByIdLiveData; returns the paged list of the current query
     * (queryLiveData, set by the caller first), built by SearchQueryMapper.
     */
    public LiveData<PagedList<Media>> loadGenres() {
        Observable<GenresByID> genres = android.support.v4.media.b_2.c(repository.api.getCategoriesList(repository.configPrefs.loadConfig().token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        // setValue must run on the main thread, so each emission has to reach this observer there;
        // onComplete and onSubscribe do nothing.
        LambdaObserver<GenresByID> observer = new LambdaObserver<>(genresByIdLiveData::setValue,
                        this::logError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        genres.subscribe(observer);
        // The LambdaObserver is itself the Disposable, so clearing the container cancels the
        // request.
        disposables.add(observer);
        // Each call starts another request and returns a new LiveData; no paged list is built
        // until queryLiveData holds a value and the result is observed.
        return Transformations.switchMap(queryLiveData, new SearchQueryMapper(this));
    }
    // Handles errors by logging them
    private void logError(Throwable throwable) {
        Logger.instance.log("In onError(): %s", throwable.getMessage());
    }

    // Clean up when ViewModel is cleared
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public GenresViewModel2(MediaRepository mediaRepository) {
        this.repository = mediaRepository;
    }
}
