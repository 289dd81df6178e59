/*
 * Holds the live data a details screen observes and fills it from the repository's API service.
 * Each load runs its Observable on an io thread and sets the answer on the main thread into one
 * holder, and every subscription is kept in compositeDisposable until the view model is cleared.
 * Each request carries the purchase key read from the stored config at call time. Failures are
 * only logged, so an observer sees no new value rather than an error.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.data.model.report.Report;

import com.garvara.tv.data.model.credits.Cast;
import app.feed.HomeFeed;
import app.listeners.DispatchAction;
import app.player.ads.PlayerDataSourceMapper;
import logging.Logger;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A movie's details screen (and the cast and trailer screens built on it): the movie, its
 * comments, its cast's credits and the history entry written when it is opened. Requests run on
 * Schedulers.io() and post on the main thread, with the backend's code from the stored config.
 */
public class DetailsViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    // the repository under the name DispatchAction's history save reaches it by
    public final MediaRepository detailViewModel;
    public final ConfigPrefs settingsManager;
    public final TokenPrefs tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<Media> details = new MutableLiveData<>();
    public final MutableLiveData<HomeFeed> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> castIdData = new MutableLiveData<>();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    /**
     * Filled by the screens' own request observers.
     */
    public final MutableLiveData<credits.Credits> castCredits = new MutableLiveData<>();
    /** What the cast member's title pages report (their page count), posted into queryLiveData by their page source. */
    public final MutableLiveData<String> filmography = queryLiveData;
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();
    /**
     * Twelve per page, twelve prefetched and twelve in the first load, with no placeholders, so
     * the list shows only loaded items.
     */
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public DetailsViewModel(MediaRepository mediaRepository, ConfigPrefs settingsManager, TokenPrefs tokenManager) {
        this.mediaRepository = this.detailViewModel = mediaRepository;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    /**
     * Loads the movie with this id into mediaLiveData.
     */
    public void setSlug(String id) {
        // loadDetails sends the same request; the two differ only in whether the answer goes to
        // mediaLiveData or to details.
        post(mediaRepository.apiService.getMediaDetail(id, code()), mediaLiveData);
    }

    /**
     * The id whose related titles the paged list loads.
     */
    public void setMediaId(int id) {
        // setValue must be called on the main thread. The id is kept as text, so 42 becomes "42".
        // filmography is this same holder, so its observers see the id too.
        queryLiveData.setValue(String.valueOf(id));
    }

    public void loadDetails(String id) {
        post(mediaRepository.apiService.getMediaDetail(id, code()), details);
    }

    public void loadComments(int id) {
        // The comments answer is set on genresLiveData, a HomeFeed holder, so observers of that
        // holder receive comments.
        post(mediaRepository.apiService.getMediaComments(id, code()), genresLiveData);
    }

    public void saveHistory(History history) {
        // There is no observeOn, so nothing reaches the main thread: completion goes unreported
        // and a failure is only logged.
        compositeDisposable.add(Completable.fromAction(new DispatchAction(this, history, 4))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> onError(this, error)));
    }

    private String code() {
        // Read on every request, so a changed config applies to the next load.
        return settingsManager.loadConfig().getPurchaseKey();
    }

    /**
     * setValue needs the main thread, and observeOn provides it. Without observeOn the value would
     * be set from an io thread.
     */
    private <T> void post(Observable<T> request, MutableLiveData<T> target) {
        compositeDisposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, error -> onError(this, error)));
    }

    public static void onError(DetailsViewModel viewModel, Throwable t) {
        Logger.INSTANCE.info("In onError()%s", t.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes pending requests, so no answer is set after the screen is gone, and the
        // container still accepts new subscriptions.
        compositeDisposable.clear();
    }
}
