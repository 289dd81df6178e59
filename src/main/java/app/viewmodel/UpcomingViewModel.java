/*
 * Loads upcoming content for a screen. loadUpcoming asks the repository's API with the token from
 * the repository's ConfigPrefs, runs the request on the io scheduler and hands the reply to a
 * DialogCloseListener bound to detail, with errors going to a CallbackDispatcher2. Each
 * subscription joins disposables, which onCleared clears. The constructor leaves settings unset.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import app.feed.HomeFeed;
import app.ui.listeners.CallbackDispatcher2;
import repository.MediaRepository;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import storage.ConfigPrefs;
import app.listeners.DialogCloseListener;

import com.garvara.tv.data.model.upcoming.Upcoming;

public class UpcomingViewModel extends ViewModel {
    /**
     * Not final and left null by the constructor; UpcomingViewModelFactory assigns it right after
     * building the instance.
     */
    public ApiService settings;
    public final ConfigPrefs session;
    public final MediaRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Upcoming> upcoming;
    public final MutableLiveData<HomeFeed> detail;
    public UpcomingViewModel(
            MediaRepository repo,
            ConfigPrefs session_
    ) {
        this.repository = repo;
        this.session = session_;
        this.upcoming = new MutableLiveData<>();
        this.detail = new MutableLiveData<>();
    }

    public void loadUpcoming() {
        // The token is read through repository.configPrefs rather than through the session field
        // passed to the constructor.
        this.disposables.add(android.support.v4.media.b_2.c(this.repository.api
                .getUpcomingLatest(this.repository.configPrefs.loadConfig().token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(
                        new DialogCloseListener(this.detail, 4),
                        new CallbackDispatcher2(this, 8)
                )
        );

    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    /**
     * Prints the stack trace, then logs only the message; unlike SuggestViewModel.handleError the
     * cause is not part of the log line.
     */
    public static void handleError(UpcomingViewModel upcoming2ViewModel, Throwable th) {
        th.printStackTrace();
        Object[] args = {th.getMessage()};
        Logger.instance.log("In onError()%s", args);
    }
}
