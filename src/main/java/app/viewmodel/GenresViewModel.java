package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.model.genres.GenresByID;

import io.reactivex.disposables.CompositeDisposable;
import logging.Logger2;
import paging.Paging;
import io.reactivex.Observable;
import repository.MediaRepository;

public class GenresViewModel extends ViewModel {
  public final MutableLiveData<GenresByID> genresState;

  public final MutableLiveData<GenresByID> genresResult;

  public final MutableLiveData<String> errorMessage;

  public final MediaRepository repository;

  public final Paging.Config pagingConfig;

  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * The API key is read from stored config on every call, so a changed key applies to the next
   * load. Success goes to genresResult; errorMessage is not set here.
   */
  public void loadGenres() {
    String apiKey = this.repository.configPrefs.loadConfig().apiKey;
    Observable single = android.support.v4.media.b_2.c(this.repository.api.getGenresList(apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    NetworksAdapter onSuccess = new NetworksAdapter(this.genresResult, 1);
    this.disposables.add(single.subscribe(onSuccess, new com.stripe.android.googlepaylauncher.b_2(this, 7)));
  }

  public GenresViewModel(MediaRepository repository) {
    super();
    this.genresState = new MutableLiveData();
    this.genresResult = new MutableLiveData();
    this.errorMessage = new MutableLiveData();
    this.pagingConfig = new Paging.Config(12, 12, false, 12, Integer.MAX_VALUE);
    this.repository = repository;
  }

  /**
   * Only logs the message; no LiveData changes, so observers see nothing on failure.
   */
  public static void onError(GenresViewModel viewModel, Throwable t) {
    Logger2.INSTANCE.info("In onError()%s", t.getMessage());
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Disposing the bag stops an in-flight genres request from delivering after the view model is
    // gone.
    this.disposables.clear();
  }
}
