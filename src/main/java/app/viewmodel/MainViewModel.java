/*
 * Drives the main screens: each load method issues one or more API requests and writes each result
 * into its own MutableLiveData, which the UI observes. Most calls go through mediaRepository's api
 * with the token from its configPrefs, and the purchase check goes through genreRepository. Each
 * subscription joins the shared CompositeDisposable, which onCleared clears. An error is only
 * logged and leaves that LiveData as it was.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.config.AppConfig;
import app.feed.HomeFeed;
import app.media.ContentItem;
import app.scraper.OrderEntry;
import io.reactivex.disposables.CompositeDisposable;
import app.status.ExpiryResponse;
import app.external.LanguageOption;
import logging.Logger;
import model.AdLink;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import repository.MediaRepository;
import user.UserProfile;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends ViewModel {

    /**
     * Used for getPlans, getSettings, getAds, checkAppPassword and getCurrentUser.
     */
    public final MediaRepository mediaRepository;
    /**
     * Used only for verifyPurchase, through its apiService and statusToken.
     */
    public final MediaRepository genreRepository ;

    // Disposables to hold RxJava subscriptions
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Holds the AppConfig from getSettings, written by both loadHomeContent and loadSettings.
     */
    public final androidx.lifecycle.MutableLiveData<AppConfig> popularMovies = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Holds the AdLink returned by getAds in loadHomeContent.
     */
    public final androidx.lifecycle.MutableLiveData<AdLink> movieDetails = new androidx.lifecycle.MutableLiveData<>();

    // Trending movies LiveData
    public final androidx.lifecycle.MutableLiveData<HomeFeed> trendingMovies = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Holds the OrderEntry returned by verifyPurchase in loadHomeContent.
     */
    public final androidx.lifecycle.MutableLiveData<OrderEntry> selectedMedia = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<AppConfig> topRatedMovies = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Holds the ExpiryResponse from checkAppPassword, written by loadSearchResults.
     */
    public final androidx.lifecycle.MutableLiveData<ExpiryResponse> searchResults = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<LanguageOption>> streamList = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The signed-in user, filled by loadUser.
     */
    public final MutableLiveData<UserProfile> userData = new MutableLiveData<>();
    /**
     * Filled by the settings screen's own request.
     */
    public final MutableLiveData<List<ContentItem>> contentList = new MutableLiveData<>();



    // Loads popular movies from repository and posts result to trendingMovies
    public  void loadPopularMovies() {
        // The request sent is getPlans with the current token, the same one loadHomeContent sends,
        // and its HomeFeed goes into trendingMovies.
        Observable<HomeFeed> feed = android.support.v4.media.b_2.c(mediaRepository.api.getPlans(mediaRepository.configPrefs.loadConfig().token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())); // Background thread
        // The four arguments are onNext, onError, onComplete and onSubscribe; the last two do
        // nothing, and setValue in onNext must run on the main thread.
        LambdaObserver<HomeFeed> observer = new LambdaObserver<>(
                        config -> trendingMovies.setValue(config), // On success, post to LiveData
                        throwable -> logError(this, throwable), // On error, log
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer()
                );
        feed.subscribe(observer);
        // The observer is its own Disposable; once added here, onCleared cancels it.
        disposables.add(observer);
    }


    /**
     * Starts four independent requests at once: settings into popularMovies, plans into
     * trendingMovies, ads into movieDetails and the purchase check into selectedMedia. Nothing
     * orders their completion, and one failing does not stop the others; each error is logged
     * separately. The token is loaded from configPrefs anew for each request that takes one.
     */
    public void loadHomeContent(){

        Observable<AppConfig> settings = android.support.v4.media.b_2.c(mediaRepository.api.getSettings(mediaRepository.configPrefs.loadConfig().token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver<AppConfig> settingsObserver = new LambdaObserver<>(popularMovies::setValue, throwable -> logError(this, throwable), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        settings.subscribe(settingsObserver);
        disposables.add(settingsObserver);

        Observable<HomeFeed> feed = android.support.v4.media.b_2.c(mediaRepository.api.getPlans(mediaRepository.configPrefs.loadConfig().token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())); // Background thread
        LambdaObserver<HomeFeed> feedObserver = new LambdaObserver<>(
                        trendingMovies::setValue, // On success, post to LiveData
                        throwable -> logError(this, throwable), // On error, log
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer()
                );
        feed.subscribe(feedObserver);
        disposables.add(feedObserver);

        // getAds is sent without a token.
        Observable<AdLink> ads = android.support.v4.media.b_2.c(mediaRepository.api.getAds()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())); // Background thread
        LambdaObserver<AdLink> adsObserver = new LambdaObserver<>(
                movieDetails::setValue,
                throwable -> logError(this, throwable), // On error, log
                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.internal.functions.Functions.emptyConsumer()
        );
        ads.subscribe(adsObserver);
        disposables.add(adsObserver);

        // Unlike the three requests above, this one uses genreRepository's apiService and
        // statusToken rather than mediaRepository's api and config token.
        Observable<OrderEntry> order = android.support.v4.media.b_2.c(genreRepository.apiService.verifyPurchase(genreRepository.statusToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver<OrderEntry> orderObserver = new LambdaObserver<>(
                        selectedMedia::setValue,
                        throwable -> logError(this, throwable), // On error, log
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer()
                );
        order.subscribe(orderObserver);
        disposables.add(orderObserver);

    }

    /**
     * The query is sent as the argument of checkAppPassword. Earlier calls are not cancelled, so
     * searchResults holds whichever response finishes last.
     */
    public void loadSearchResults(String query) {
        disposables.add(android.support.v4.media.b_2.c(mediaRepository.api.checkAppPassword(query)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(searchResults::setValue, throwable -> logError(this, throwable)));
    }

    public void loadUser() {
        // This chain switches to the main thread itself before subscribing, so setValue always
        // runs there.
        disposables.add(mediaRepository.api.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userData::setValue, throwable -> logError(this, throwable)));
    }

    /**
     * Reloads the remote settings into popularMovies, as loadHomeContent does.
     */
    public void loadSettings() {
        // Writes the same LiveData as the first request in loadHomeContent; if both are in flight,
        // the later response wins.
        disposables.add(mediaRepository.api.getSettings(mediaRepository.configPrefs.loadConfig().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(popularMovies::setValue, throwable -> logError(this, throwable)));
    }

    // Disposes all RxJava subscriptions when the ViewModel is cleared
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    // Logs errors from repository calls
    public static void logError(MainViewModel viewModel, Throwable throwable) {
        Logger.instance.log("In onError()%s", throwable.getMessage());
    }

    /**
     * Order matters: the first argument serves the main API calls, the second only the purchase
     * check.
     */
    public MainViewModel(MediaRepository repository, MediaRepository source) {
        this.mediaRepository = repository;
        this.genreRepository = source;
    }
}
