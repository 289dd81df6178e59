package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import logging.Logger2;
import repository.LayoutConfig;
import user.UserProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home screen's signed-in user: the profile, with the lists the library rows and the drawer
 * header show. The request runs on Schedulers.io() and posts on the main thread.
 */
public class PlaybackViewModel extends ViewModel {
    public final LayoutConfig layoutConfig;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<UserProfile> progress = new MutableLiveData<>();

    public PlaybackViewModel(LayoutConfig layoutConfig) {
        this.layoutConfig = layoutConfig;
    }

    public void fetchProgress() {
        disposables.add(layoutConfig.apiService.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress::setValue, error -> onError(this, error)));
    }

    public static void onError(PlaybackViewModel viewModel, Throwable t) {
        Logger2.INSTANCE.info("In onError()%s", t.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
