package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.model.genres.GenresByID;

import disposables.DisposableBag;
import helpers.EmptyAction;
import logging.Logger2;
import observers.CallbackObserver;
import paging.CastersPage;
import reactive.RxSingle;
import repository.MediaRepository;
import schedulers.IoScheduler;

/**
 * Loads the genre list and supplies the repository and paging config that SearchQueryMapper uses
 * to page results per query.
 */
public class GenresViewModel2 extends ViewModel {

    public final MediaRepository repository;

    public final DisposableBag disposables = new DisposableBag();
    public final androidx.lifecycle.MutableLiveData<GenresByID> genresByIdLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> queryLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Read by SearchQueryMapper for every paged list it builds.
     */
    public final CastersPage.PagedListConfig pagingConfig = new CastersPage.PagedListConfig(
        12,
        12,
        false,
        12,
        Integer.MAX_VALUE
);
    /**
     * Fetches genres and updates genresByIdLiveData.
     */
    public void loadGenres() {
        // The token is read at each call. Each call adds a subscription without ending the last,
        // so genresByIdLiveData holds whichever response arrives last.
        RxSingle<GenresByID> genres = android.support.v4.media.b_2.c(repository.api.getCategoriesList(repository.configPrefs.loadConfig().token)
                .subscribeOn(IoScheduler.IO));
        CallbackObserver<GenresByID> observer = new CallbackObserver<>(genresByIdLiveData::setValue,
                        this::logError, EmptyAction.EMPTY_ERROR, EmptyAction.EMPTY_CONSUMER);
        genres.subscribeObserver(observer);
        disposables.add(observer);
    }
    // Handles errors by logging them
    private void logError(Throwable throwable) {
        Logger2.instance.log("In onError(): %s", throwable.getMessage());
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
