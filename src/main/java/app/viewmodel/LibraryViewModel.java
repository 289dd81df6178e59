/*
 * Exposes the local library (saved media, series, animes and watch history) as LiveData and clears
 * history or My List on request. Each list comes from a DAO stream turned into a Flowable that
 * keeps only the newest emission, runs its query on the IO scheduler and delivers on the main
 * thread. The two clear methods run their repository work as a Completable on the IO scheduler and
 * hand the resulting subscription to MediaTypeWorkHelpers.runOn along with disposables.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;

import java.util.List;

import app.listeners.ActionDispatcher;
import io.reactivex.BackpressureStrategy;
import app.callbacks4.MultiCallback;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import io.reactivex.Flowable;
import repository.MediaRepository;

public class LibraryViewModel extends ViewModel {
  public final MediaRepository repository;

  public final LiveData<List<Media>> mediaItems;

  public final LiveData<List<History>> historyItems;

  public final LiveData<List<Series>> seriesItems;

  public final LiveData<List<Animes>> animeItems;

  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * The log line is written before the clear is scheduled, so it appears even if the clear later
   * fails. An ActionDispatcher of kind 12 is the action, and MediaTypeWorkHelpers.runOn is given
   * the Completable, the IO scheduler and the bag.
   */
  public void clearHistory() {
    Logger.INSTANCE.info("History has been cleared...");
    CompositeDisposable disposableBag = this.disposables;
    MediaRepository mediaRepository = this.repository;
    ActionDispatcher action = new ActionDispatcher(mediaRepository, 12);
    com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(action), io.reactivex.schedulers.Schedulers.io(), disposableBag);
  }

  /**
   * Same flow as clearHistory, with a MultiCallback of kind 12 as the action.
   */
  public void clearMyList() {
    Logger.INSTANCE.info("MyList has been cleared...");
    CompositeDisposable disposableBag = this.disposables;
    MediaRepository mediaRepository = this.repository;
    MultiCallback action = new MultiCallback(mediaRepository, 12);
    com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(action), io.reactivex.schedulers.Schedulers.io(), disposableBag);
  }

  public LibraryViewModel(MediaRepository repository) {
    super();
    this.repository = repository;
    // BackpressureStrategy.LATEST keeps only the newest list when rows change faster than the main
    // thread takes them, so the UI jumps to the current state instead of working through stale
    // lists.
    Flowable flowable6 = ((Flowable) repository.mediaDao.getAllMedia().toFlowable(BackpressureStrategy.LATEST)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    // LiveDataReactiveStreams subscribes to the Flowable only while the LiveData has active
    // observers and cancels when none remain.
    this.mediaItems = androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(flowable6);
    MediaRepository repository2 = repository;
    Flowable flowable5 = repository2.seriesDao.getAllSeries().toFlowable(BackpressureStrategy.LATEST).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    this.seriesItems = androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(flowable5);
    flowable5 = repository2.seriesDao.getSavedSeries().toFlowable(BackpressureStrategy.LATEST).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(flowable5);
    MediaRepository repository3 = repository;
    flowable6 = repository3.animeDao.getAllAnimes().toFlowable(BackpressureStrategy.LATEST).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    this.animeItems = androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(flowable6);
    flowable5 = repository3.historyDao.getAllHistory().toFlowable(BackpressureStrategy.LATEST).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(flowable5);
    flowable6 = repository.historyDao.getAllHistory().toFlowable(BackpressureStrategy.LATEST).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    this.historyItems = androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(flowable6);
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Only subscriptions held in the bag are disposed. The LiveData streams built in the
    // constructor are not in it; they end when their observers go away.
    this.disposables.clear();
  }
}
