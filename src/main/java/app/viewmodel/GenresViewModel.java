/*
 * Loads the genre list and pages media listings for the genres screen. loadGenres fetches the list
 * on the IO scheduler and hands each result to a ResultPoster of kind 1 bound to genresResult.
 * getMovies turns each value set on type into a fresh paged list built with pagingConfig.
 * loadGenres keeps its subscription in disposables, which onCleared clears.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.model.genres.GenresByID;

import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.garvara.tv.data.local.entity.Media;

import pagingsources.GenreDataSourceFactory;
import io.reactivex.Observable;
import repository.MediaRepository;

public class GenresViewModel extends ViewModel {
  public final MutableLiveData<GenresByID> genresState;

  public final MutableLiveData<GenresByID> genresResult;

  public final MutableLiveData<String> errorMessage;

  public final MediaRepository repository;

  public final PagedList.Config pagingConfig;

  /** The listing the home dialogs show ("new", "thisweek", ...), paged by getMovies. */
  public final MutableLiveData<String> type = new MutableLiveData<>();

  public final CompositeDisposable disposables = new CompositeDisposable();

  public void loadGenres() {
    // The API key is read again from config on each call, so a changed key takes effect on the
    // next load.
    String apiKey = this.repository.configPrefs.loadConfig().apiKey;
    Observable single = android.support.v4.media.b_2.c(this.repository.api.getGenresList(apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    ResultPoster onSuccess = new ResultPoster(this.genresResult, 1);
    this.disposables.add(single.subscribe(onSuccess, new com.stripe.android.googlepaylauncher.b_2(this, 7)));
  }

  public GenresViewModel(MediaRepository repository) {
    super();
    this.genresState = new MutableLiveData();
    this.genresResult = new MutableLiveData();
    this.errorMessage = new MutableLiveData();
    // Pages hold 12 items and the first load asks for 12. The next page is requested once 12 or
    // fewer loaded items remain unseen, and no null placeholders stand in for unloaded rows.
    this.pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    this.repository = repository;
  }

  /** The pages of the listing named by type; each new type starts a fresh list. */
  public LiveData<PagedList<Media>> getMovies() {
    // switchMap drops the previous listing's paged list when type changes, so only the latest
    // listing is observed; nothing is emitted until type is first set.
    return Transformations.switchMap(type, listing ->
        new LivePagedListBuilder<>(new GenreDataSourceFactory(listing, repository.configPrefs), pagingConfig).build());
  }

  /**
   * Only logs the throwable's message; the view model argument is not used.
   */
  public static void onError(GenresViewModel viewModel, Throwable t) {
    Logger.INSTANCE.info("In onError()%s", t.getMessage());
  }

  @Override
  public void onCleared() {
    super.onCleared();
    this.disposables.clear();
  }
}
