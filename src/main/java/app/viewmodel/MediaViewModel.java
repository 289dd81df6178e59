/*
 * Loads related media and looks media up by query for a media screen. Both requests run on the IO
 * scheduler and add their subscription to disposables, which onCleared clears so results arriving
 * later are dropped. Related media reach recommendedItems through a ResultPoster of kind 3, and
 * found media reach mediaItem through a LiveDataPoster2 of kind 4.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.report.Report;

import app.feed.HomeFeed;
import credits.Credits;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import io.reactivex.Observable;
import repository.MediaRepository;
import storage.ConfigPrefs;

public class MediaViewModel extends ViewModel {
  public final MutableLiveData<Credits> ratingItems;

  public final MutableLiveData<Media> mediaItem;

  public final MutableLiveData<Report> reportItems;

  public final ConfigPrefs preferences;

  public final CompositeDisposable disposables = new CompositeDisposable();

  public final MutableLiveData<HomeFeed> similarItems;

  public final MediaRepository repository;

  public final MutableLiveData<HomeFeed> recommendedItems;

  /**
   * Related media go to recommendedItems; similarItems is not written by code in this class.
   */
  public void loadRecommended(int mediaId) {
    CompositeDisposable disposableBag = this.disposables;
    MediaRepository mediaRepository = this.repository;
    // The API key is read again from preferences on each call, so a changed key takes effect on
    // the next load.
    String apiKey = this.preferences.loadConfig().apiKey;
    Observable single = android.support.v4.media.b_2.c(mediaRepository.api.getMediaRelated(mediaId, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    MutableLiveData<HomeFeed> liveData = this.recommendedItems;
    ResultPoster onSuccess = new ResultPoster(liveData, 3);
    com.stripe.android.googlepaylauncher.b_2 onError = new com.stripe.android.googlepaylauncher.b_2(this, 9);
    disposableBag.add(single.subscribe(onSuccess, onError));
  }

  /**
   * Each call adds a new subscription without disposing the earlier one, so several lookups can be
   * in flight at once.
   */
  public void search(String query) {
    CompositeDisposable disposableBag = this.disposables;
    Observable single = android.support.v4.media.b_2.c(this.repository.search(query).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    MutableLiveData<Media> liveData = this.mediaItem;
    disposableBag.add(single.subscribe(new LiveDataPoster2(liveData, 4), new com.appodeal.ads.services.crash_hunter.internal.b_2(this, 17)));
  }

  public MediaViewModel(MediaRepository repository, ConfigPrefs preferences) {
    super();
    this.mediaItem = new MutableLiveData();
    this.ratingItems = new MutableLiveData();
    this.reportItems = new MutableLiveData();
    this.similarItems = new MutableLiveData();
    // created but never kept
    new MutableLiveData();
    this.recommendedItems = new MutableLiveData();
    new MutableLiveData();
    this.repository = repository;
    this.preferences = preferences;
  }

  /**
   * Only logs the throwable's message; the view model argument is not used.
   */
  public static void onError(MediaViewModel viewModel, Throwable t) {
    Logger.INSTANCE.info("In onError()%s", t.getMessage());
  }

  @Override
  public void onCleared() {
    super.onCleared();
    this.disposables.clear();
  }
}
