package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;

import java.util.List;

import app.listeners.ActionDispatcher;
import backpressure.BackpressureMode;
import app.callbacks4.MultiCallback;
import completable.ActionCompletable;
import disposables.DisposableBag;
import logging.Logger2;
import mainthread.MainScheduler;
import reactive.Flowable;
import repository.MediaRepository;
import schedulers.Schedulers;

public class LibraryViewModel extends ViewModel {
  public final MediaRepository repository;

  public final LiveData<List<Media>> mediaItems;

  public final LiveData<List<History>> historyItems;

  public final LiveData<List<Series>> seriesItems;

  public final LiveData<List<Animes>> animeItems;

  public final DisposableBag disposables = new DisposableBag();

  /**
   * The log line is written before the asynchronous action runs, so it does not confirm that the
   * history was deleted.
   */
  public void clearHistory() {
    Logger2.INSTANCE.info("History has been cleared...");
    DisposableBag disposableBag = this.disposables;
    MediaRepository mediaRepository = this.repository;
    ActionDispatcher action = new ActionDispatcher(mediaRepository, 12);
    com.appnext.core.webview.b_2.e(new ActionCompletable(action), Schedulers.worker, disposableBag);
  }

  public void clearMyList() {
    // Logged before the clear action runs, so the message does not confirm that the list was
    // emptied.
    Logger2.INSTANCE.info("MyList has been cleared...");
    DisposableBag disposableBag = this.disposables;
    MediaRepository mediaRepository = this.repository;
    MultiCallback action = new MultiCallback(mediaRepository, 12);
    com.appnext.core.webview.b_2.e(new ActionCompletable(action), Schedulers.worker, disposableBag);
  }

  public LibraryViewModel(MediaRepository repository) {
    super();
    this.repository = repository;
    // Each DAO query becomes a Flowable with LATEST backpressure, so if the main thread falls
    // behind only the newest list is kept rather than queueing every emission. Reads run on the
    // disk scheduler and results arrive on the main thread.
    Flowable flowable6 = ((Flowable) repository.mediaDao.getAllMedia().toFlowable(BackpressureMode.LATEST)).subscribeOn(Schedulers.disk).observeOn(MainScheduler.mainThread());
    this.mediaItems = new androidx.lifecycle.a0_2<>(flowable6);
    MediaRepository repository2 = repository;
    Flowable flowable5 = repository2.seriesDao.getAllSeries().toFlowable(BackpressureMode.LATEST).subscribeOn(Schedulers.disk).observeOn(MainScheduler.mainThread());
    this.seriesItems = new androidx.lifecycle.a0_2<>(flowable5);
    flowable5 = repository2.seriesDao.getSavedSeries().toFlowable(BackpressureMode.LATEST).subscribeOn(Schedulers.disk).observeOn(MainScheduler.mainThread());
    new androidx.lifecycle.a0_2<>(flowable5);
    MediaRepository repository3 = repository;
    flowable6 = repository3.animeDao.getAllAnimes().toFlowable(BackpressureMode.LATEST).subscribeOn(Schedulers.disk).observeOn(MainScheduler.mainThread());
    this.animeItems = new androidx.lifecycle.a0_2<>(flowable6);
    flowable5 = repository3.historyDao.getAllHistory().toFlowable(BackpressureMode.LATEST).subscribeOn(Schedulers.disk).observeOn(MainScheduler.mainThread());
    new androidx.lifecycle.a0_2<>(flowable5);
    flowable6 = repository.historyDao.getAllHistory().toFlowable(BackpressureMode.LATEST).subscribeOn(Schedulers.disk).observeOn(MainScheduler.mainThread());
    this.historyItems = new androidx.lifecycle.a0_2<>(flowable6);
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Disposes whatever the bag holds once the view model is destroyed.
    this.disposables.clear();
  }
}
