/*
 * Holds search screen state and runs a media lookup by query and genre. search calls the API's
 * getMediaDetail and passes the result to a CastPoster of kind 2 bound to selectedMedia. Errors go
 * to a UiEventDispatcher of kind 14. Of the LiveData fields, only selectedMedia is written by code
 * in this class.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.GenresByID;

import app.listeners.UiEventDispatcher;
import app.feed.HomeFeed;
import app.media.ContentItem;
import io.reactivex.disposables.CompositeDisposable;
import app.episode.MediaLink;
import logging.Logger;
import io.reactivex.Observable;
import repository.AdConfig2;
import repository.MediaRepository;

public class SearchViewModel extends ViewModel {
  public final MutableLiveData<HomeFeed> searchResults;

  public final MutableLiveData<Media> selectedMedia;

  public final CompositeDisposable disposables = new CompositeDisposable();

  public final MediaRepository repository;

  /**
   * An AdConfig2 held under the name mediaRepository; search uses repository instead.
   */
  public final AdConfig2 mediaRepository;

  public final MutableLiveData<MediaLink> trendingItems;

  public final MutableLiveData<ContentItem> reportItems;

  public final MutableLiveData<GenresByID> genreItems;

  /**
   * Results of the genre search land in selectedMedia, not searchResults. The request runs on
   * io.reactivex.schedulers.Schedulers.io(), and the subscription is held in the bag so onCleared stops late delivery.
   */
  public void search(String query, String genre) {
    // The query and genre go to the API as given; unlike the other view models, no API key is read
    // from config here.
    Observable single = android.support.v4.media.b_2.c(this.repository.api.getMediaDetail(query, genre).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    MutableLiveData<Media> onSuccess = this.selectedMedia;
    CompositeDisposable disposableBag = this.disposables;
    disposableBag.add(single.subscribe(new CastPoster(onSuccess, 2), new UiEventDispatcher(this, 14)));
  }

  public SearchViewModel(MediaRepository repository, AdConfig2 mediaRepository) {
    super();
    this.searchResults = new MutableLiveData();
    this.selectedMedia = new MutableLiveData();
    // created but never kept
    new MutableLiveData();
    new MutableLiveData();
    this.trendingItems = new MutableLiveData();
    this.reportItems = new MutableLiveData();
    this.genreItems = new MutableLiveData();
    this.repository = repository;
    this.mediaRepository = mediaRepository;
  }

  /**
   * Logs the message, then logs the cause with the same format text. getCause is null for a
   * throwable without a cause, so the second call can receive null.
   */
  public static void onError(SearchViewModel viewModel, Throwable t) {
    Logger.INSTANCE.info("In onError()%s", t.getMessage());
    Logger.INSTANCE.error(t.getCause(), "In onError()%s");
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Disposing the search subscription means a result arriving after the screen closes never
    // reaches CastPoster.
    this.disposables.clear();
  }
}
