/*
 * View model that fetches a media item's details through the repository's API and posts it to
 * movieLiveData. Its subscriptions are held in one CompositeDisposable until the view model is
 * cleared.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;

import logging.Logger;
import app.feed.HomeFeed;
import repository.MediaRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The player's side panels: the movie being played and the seasons of a series or anime, which
 * the player's own observers load into seasonsLiveData.
 */
public class PlayerViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> movieLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeFeed> seasonsLiveData = new MutableLiveData<>();

    public PlayerViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    public void loadMovieDetails(String id, String code) {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where setValue must be called. Each call adds another subscription. On failure the error
        // is only logged, so movieLiveData keeps its last value.
        compositeDisposable.add(mediaRepository.apiService.getMediaDetail(id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieLiveData::setValue, error -> onError(this, error)));
    }

    public static void onError(PlayerViewModel viewModel, Throwable t) {
        Logger.INSTANCE.info("In onError()%s", t.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels any request still running, so no result reaches the LiveData after clearing.
        compositeDisposable.clear();
    }
}
