/*
 * Loads the suggested-content list into listItems, which suggestions shares. loadList reads the
 * list key from config, requests suggested content on the IO scheduler and passes the result to a
 * ResultPoster of kind 3. Errors go to an AdsErrorHandler of kind 15.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.feed.HomeFeed;
import io.reactivex.disposables.CompositeDisposable;
import handlers.AdsErrorHandler;
import logging.Logger;
import io.reactivex.Observable;
import repository.MediaRepository;

public class ListViewModel extends ViewModel {
  public final MutableLiveData<HomeFeed> listItems;

  // The search screen's names for the suggested list and its load.
  public final MutableLiveData<HomeFeed> suggestions;

  public final MediaRepository repository;

  public final CompositeDisposable disposables = new CompositeDisposable();

  public void loadList() {
    String listKey = this.repository.configPrefs.loadConfig().getListKey();
    Observable single = android.support.v4.media.b_2.c(this.repository.api.getSuggestedContent(listKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    ResultPoster onSuccess = new ResultPoster(this.listItems, 3);
    this.disposables.add(single.subscribe(onSuccess, new AdsErrorHandler(this, 15)));
  }

  public ListViewModel(MediaRepository repository) {
    super();
    this.repository = repository;
    this.listItems = new MutableLiveData();
    // suggestions is the same object as listItems, so observers of either name receive each value.
    this.suggestions = this.listItems;
  }

  /**
   * Same as loadList: each call starts a new request and adds another subscription to the bag.
   */
  public void loadSuggestions() {
    loadList();
  }

  /**
   * Only logs the throwable's message; the view model argument is not used.
   */
  public static void onError(ListViewModel viewModel, Throwable t) {
    Logger.INSTANCE.info("In onError()%s", t.getMessage());
  }

  @Override
  public void onCleared() {
    super.onCleared();
    Logger.INSTANCE.info("SearchViewModel Cleared");
  }
}
