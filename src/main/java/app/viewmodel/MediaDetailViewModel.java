/*
 * Loads data for a media detail screen: an anime's comments, related items and a media looked up
 * by id, each into its own MutableLiveData. Each request runs on the IO scheduler, and comments
 * and related items read the API key from preferences first. Every subscription is added to
 * disposables, which onCleared clears so later results are dropped. Errors from loadComments and
 * loadDetails are logged through onError.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.report.Report;

import app.callbacks.CallbackAdapter;
import app.feed.HomeFeed;
import credits.Credits;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import logging.Logger;
import io.reactivex.internal.observers.LambdaObserver;
import androidx.paging.PagedList;
import io.reactivex.Observable;
import repository.AdConfig2;
import repository.MediaRepository;
import storage.ConfigPrefs;

public class MediaDetailViewModel extends ViewModel {
  public final MutableLiveData<Media> mediaItem;

  /**
   * Source of the API key that is read on each request.
   */
  public final ConfigPrefs preferences;

  public final MutableLiveData<Report> reportItems;

  public final MutableLiveData<String> queryItems;

  public final MutableLiveData<Credits> ratingItems;

  public final CompositeDisposable disposables = new CompositeDisposable();

  public final AdConfig2 repository;

  public final MediaRepository mediaRepository;

  public final MutableLiveData<HomeFeed> similarItems;

  public final PagedList.Config pagingConfig;

  public final MutableLiveData<HomeFeed> recommendedItems;

  /** The anime's comments, reloaded after one is added or deleted. */
  public final MutableLiveData<HomeFeed> comments = new MutableLiveData<>();

  /**
   * setValue is allowed here only because observeOn moves delivery to the main thread; called from
   * an IO thread it would throw IllegalStateException.
   */
  public void loadComments(int animeId) {
    String apiKey = this.preferences.loadConfig().apiKey;
    this.disposables.add(this.mediaRepository.api.getAnimesMediaComments(animeId, apiKey)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(comments::setValue, t -> onError(this, t)));
  }

  /**
   * Related animes for mediaId go to recommendedItems, not similarItems. The observer is built by
   * hand as a LambdaObserver with empty completion and subscription callbacks. It is subscribed
   * first and then added to the bag; adding it afterwards still lets onCleared dispose it, since a
   * LambdaObserver is itself a Disposable.
   */
  public void loadDetails(int mediaId) {
    CompositeDisposable disposableBag = this.disposables;
    MediaRepository repository = this.mediaRepository;
    String apiKey = this.preferences.loadConfig().apiKey;
    Observable single = android.support.v4.media.b_2.c(repository.api.getAnimesRelated(mediaId, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    MutableLiveData<HomeFeed> liveData = this.recommendedItems;
    ListLiveDataConsumer onSuccess = com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.listConsumer(liveData, liveData, 0);
    ErrorConsumer onError = new ErrorConsumer(this, 0);
    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    single.subscribe(observer);
    disposableBag.add(observer);
  }

  /**
   * Looks the id up through the AdConfig2 repository, not mediaRepository, passing mediaId as the
   * search string; the found media goes to mediaItem.
   */
  public void loadMedia(String mediaId) {
    CompositeDisposable disposableBag = this.disposables;
    Observable single = android.support.v4.media.b_2.c(this.repository.search(mediaId).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    MutableLiveData<Media> liveData = this.mediaItem;
    disposableBag.add(single.subscribe(com.appnext.banners.SheetConsumerHelpers.mediaConsumer(liveData, liveData, 0), new CallbackAdapter(this, 10)));
  }

  public MediaDetailViewModel(AdConfig2 repository, MediaRepository mediaRepository, ConfigPrefs preferences) {
    super();
    this.mediaItem = new MutableLiveData();
    this.reportItems = new MutableLiveData();
    this.queryItems = new MutableLiveData();
    this.ratingItems = new MutableLiveData();
    // created but never kept
    new MutableLiveData();
    this.similarItems = new MutableLiveData();
    this.recommendedItems = new MutableLiveData();
    new MutableLiveData();
    // Pages hold 4 items and the first load asks for 5. The next page is requested once 4 or fewer
    // loaded items remain unseen.
    this.pagingConfig = new PagedList.Config.Builder().setPageSize(4).setPrefetchDistance(4).setEnablePlaceholders(false).setInitialLoadSizeHint(5).setMaxSize(Integer.MAX_VALUE).build();
    this.repository = repository;
    this.mediaRepository = mediaRepository;
    this.preferences = preferences;
  }

  /**
   * Only logs the throwable's message; the view model argument is not used.
   */
  public static void onError(MediaDetailViewModel viewModel, Throwable t) {
    Logger.INSTANCE.info("In onError()%s", t.getMessage());
  }

  @Override
  public void onCleared() {
    super.onCleared();
    this.disposables.clear();
  }
}
