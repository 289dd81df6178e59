/*
 * Holds the detail screen's data: a LiveData of stored streams, built once in the constructor from
 * the repository's stream DAO, and a search that fetches one stream show from the API into
 * myAdslist. Network subscriptions go into the shared CompositeDisposable, which onCleared clears
 * so that no result arrives after the view model is gone. Search errors are only logged.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.data.model.report.Report;

import app.feed.HomeFeed;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import io.reactivex.Flowable;
import repository.MediaRepository;
import storage.ConfigPrefs;
import io.reactivex.BackpressureStrategy;

import java.util.List;

public class DetailViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MediaRepository repository;
    public final ConfigPrefs userSettings;
    public final androidx.lifecycle.MutableLiveData<Media> myAdslist = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Report> reportLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<HomeFeed> genresLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Fixed at construction; LiveDataReactiveStreams subscribes to the flowable only while this
     * LiveData has active observers and cancels when none remain, and LATEST keeps just the newest
     * list if the DAO emits faster than the main thread takes them.
     */
    public final LiveData<List<Stream>> streams;

    public DetailViewModel(MediaRepository repository, ConfigPrefs userSettings) {
        // LiveData instances that are created but never kept
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        this.repository = repository;
        this.userSettings = userSettings;

        // Stored streams, read on the computation scheduler and delivered on the main thread
        final Flowable<List<Stream>> flowable =
                repository.streamDao.getAllStreams().toFlowable(BackpressureStrategy.LATEST)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // Expose the flowable as LiveData
        streams = androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(flowable);
    }


    /**
     * The token is read from userSettings at each call, so a changed token applies to the next
     * search. Earlier searches are not cancelled, so myAdslist ends up holding whichever response
     * finishes last; postValue lets the result arrive on any thread.
     */
    public void search(String query) {
        disposables.add(android.support.v4.media.b_2.c(repository.api.getStreamShow(query, userSettings.loadConfig().token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(myAdslist::postValue, throwable -> logError(this, throwable)));
    }

    // Clean up when ViewModel is no longer used
    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far but leaves the container usable, unlike
        // dispose.
        disposables.clear();
    }

    // Utility: Log errors
    public static void logError(DetailViewModel viewModel, Throwable throwable) {
        // Only the throwable's message is logged; its stack trace is dropped.
        Logger.instance.log("In onError()%s", throwable.getMessage());
    }

}
