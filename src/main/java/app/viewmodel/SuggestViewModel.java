/*
 * Sends suggestions through the repository's API and exposes the reply to the settings screen.
 * Both send methods read the token from ConfigPrefs at call time, run the request on the io
 * scheduler and hand the reply to a consumer bound to suggestions. Each subscription joins
 * disposables, which onCleared clears, so a reply arriving after the view model is cleared is not
 * delivered. updateProfile and updateName only forward to the two send methods.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.feed.HomeFeed;
import app.listeners.ActionDispatcher;
import repository.MediaRepository;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import storage.ConfigPrefs;

import com.garvara.tv.data.model.suggestions.Suggest;

public class SuggestViewModel extends ViewModel {
    public final MediaRepository repository;
    public final ConfigPrefs session;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Suggest> suggestions;
    // the same answer under the name the settings' suggestion sheet (MultiActionClickListener3) reads
    public final MutableLiveData<Suggest> profileResult;
    public final MutableLiveData<HomeFeed> suggestionDetail;

    public SuggestViewModel(
            MediaRepository repo,
            ConfigPrefs session_
    ) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        // Chained assignment: both fields reference the same MutableLiveData, so a value posted to
        // suggestions is seen by observers of profileResult too.
        this.suggestions = this.profileResult = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.suggestionDetail = new MutableLiveData<>();
        this.repository = repo;
        this.session = session_;
    }

    /**
     * Sends payload, email and message with the current token; the reply goes to a
     * LiveDataConsumer with index 1 bound to suggestions, and an error goes to the second
     * consumer.
     */
    public void fetchSuggestions(String payload, String email, String message) {
        // loadConfig() is read on every call, so a token changed in ConfigPrefs applies from the
        // next request on.
        this.disposables.add(android.support.v4.media.b_2.c(this.repository.api
                .submitSuggestionWithEmail(this.session.loadConfig().token, payload, email, message)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(
                        new LiveDataConsumer(this.suggestions, 1),
                        new com.stripe.android.googlepaylauncher.a_2(this, 14)
                )
        );
    }

    /**
     * The reply is posted to suggestions as a Suggest through SuggestionPoster with index 0; a
     * reply of another type would fail that cast.
     */
    public void searchSuggestions(String search, String user) {
        this.disposables.add(android.support.v4.media.b_2.c(this.repository.api
                .submitSuggestion(
                        this.session.loadConfig().token,
                        search,
                        user
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(
                        new SuggestionPoster(this.suggestions, 0),
                        new ActionDispatcher(this, 9)
                )
        );
    }

    /** The settings' suggestion sheet's names for fetchSuggestions and searchSuggestions. */
    public void updateProfile(String payload, String email, String message) {
        fetchSuggestions(payload, email, message);
    }

    public void updateName(String search, String user) {
        searchSuggestions(search, user);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes every pending request so no reply is posted into the LiveData once the view
        // model is cleared.
        this.disposables.clear();
    }

    /**
     * Logs the throwable's message and cause joined by " - ".
     */
    public static void handleError(SuggestViewModel suggestViewModel, Throwable th) {
        // String concatenation turns a null message or cause into the text null rather than
        // throwing, e.g. "timeout - null" when there is no cause.
        Object[] args = {th.getMessage() + " - " + th.getCause()};
        Logger.instance.log("In onError()%s", args);
    }
}
