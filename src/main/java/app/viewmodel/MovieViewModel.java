/*
 * Two request styles feed the screens. Rx loads run on an io thread and set their answer on the
 * main thread, either into a shared holder or into a new LiveData for each call. Retrofit Calls
 * are enqueued, and their outcome comes back as an OperationResult on a LiveData returned to the
 * caller. Only the Rx subscriptions are kept in compositeDisposable. Shared holders keep their
 * last value, so a new observer sees the previous answer at once.
 */
package app.viewmodel;

import okhttp3.MultipartBody;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.OperationResult;
import app.status.ExpiryResponse;
import app.status.WatchStatus;
import logging.Logger;
import repository.MediaRepository;
import responses.AddRemoveFavourites;
import storage.ConfigPrefs;
import user.AuthTokens;
import user.SubscriptionCheck;
import user.UserProfile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's side of the app: sign-in, the profile (which carries the online
 * favourites), the subscription and the favourite / watching marks the details screens show.
 * Every request runs on Schedulers.io() and posts on the main thread; the subscriptions are kept
 * in compositeDisposable until the view model is cleared.
 */
public class MovieViewModel extends ViewModel {

    public final MediaRepository repository;
    public final ConfigPrefs configPrefs;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<UserProfile> favouriteMovies = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> userDetail = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> subscriptionStatus = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionCheck> stripeSubscription = new MutableLiveData<>();
    /**
     * Filled by the details screens' own observers with the favourite and watching state.
     */
    public final MutableLiveData<AddRemoveFavourites> favoriteLiveData = new MutableLiveData<>();
    public final MutableLiveData<ExpiryResponse> statusLiveData = new MutableLiveData<>();
    public final MutableLiveData<WatchStatus> watchLiveData = new MutableLiveData<>();

    public MovieViewModel(MediaRepository repository, ConfigPrefs configPrefs) {
        this.repository = repository;
        this.configPrefs = configPrefs;
    }

    /**
     * Each call makes its own holder, so every sign-in attempt is observed separately. A failure
     * arrives as an error result carrying the throwable's message and is not logged.
     */
    public LiveData<OperationResult<AuthTokens>> login(String email, String password) {
        MutableLiveData<OperationResult<AuthTokens>> result = new MutableLiveData<>();
        compositeDisposable.add(repository.apiService.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokens -> result.setValue(OperationResult.success(tokens)),
                        error -> result.setValue(OperationResult.error(error.getMessage()))));
        return result;
    }

    /**
     * The online favourites come with the user's profile.
     */
    public void loadFavourites() {
        // This is the same request fetchUserDetail makes, but it is sent every time and lands in
        // favouriteMovies, so the two holders can hold different copies of the profile.
        post(repository.apiService.getCurrentUser(), favouriteMovies);
    }

    /**
     * Asked once per screen: the settings' Stripe check calls it again from the observer of this
     * very answer, and keeps the profile already held.
     */
    public void fetchUserDetail() {
        // Only an empty holder sends a request; once a profile is set, later calls do nothing. A
        // failed request leaves the holder empty, so the next call tries again.
        if (userDetail.getValue() == null) {
            post(repository.apiService.getCurrentUser(), userDetail);
        }
    }

    /**
     * Asked once the stored expiry date has passed: the server ends the subscription and answers
     * with the updated profile, which comes as the ended notice and then as the user's detail, so
     * the account section shows it and stores the premium flag.
     */
    public void fetchSubscriptionStatus() {
        // The same answer goes to both holders, subscriptionStatus first, because setValue
        // notifies its observers before the next line runs. Since userDetail is now filled, a
        // later fetchUserDetail sends nothing.
        compositeDisposable.add(repository.apiService.cancelSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    subscriptionStatus.setValue(user);
                    userDetail.setValue(user);
                }, error -> onError(this, error)));
    }

    public void fetchStripeSubscription() {
        post(repository.apiService.isSubscribed(), stripeSubscription);
    }

    /**
     * Sends a paid plan to the server; the result says whether the server took it.
     */
    public LiveData<OperationResult<UserProfile>> subscribe(String paymentToken, String planId, String name,
                                                            String price, String duration) {
        return result(repository.apiService.addPlanToUser(paymentToken, planId, price, name, duration));
    }

    public LiveData<OperationResult<UserProfile>> updateProfile(String name, String email) {
        return result(repository.apiService.updateAccount(name, email));
    }

    /**
     * The password arrives already hashed.
     */
    public LiveData<OperationResult<UserProfile>> updateProfileWithPassword(String name, String email, String password) {
        return result(repository.apiService.updateAccountWithPassword(name, email, password));
    }

    /** The avatar the profile screen picked, as the form part the server takes. */
    public LiveData<OperationResult<UserProfile>> uploadAvatar(MultipartBody.Part avatar) {
        return result(repository.apiService.uploadAvatar(avatar));
    }

    /**
     * enqueue runs the request off the calling thread, and postValue works from whatever thread
     * the callback arrives on. A non-success status becomes an error with the HTTP status message.
     * A network or parsing failure becomes an error with the throwable's message, which may be
     * null. On success the body may still be null.
     */
    private LiveData<OperationResult<UserProfile>> result(Call<UserProfile> request) {
        MutableLiveData<OperationResult<UserProfile>> result = new MutableLiveData<>();
        request.enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                result.postValue(response.isSuccessful() ? OperationResult.success(response.body())
                        : OperationResult.error(response.message()));
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                result.postValue(OperationResult.error(t.getMessage()));
            }
        });
        return result;
    }

    /**
     * Each subscription joins compositeDisposable, so clearing the view model stops late answers
     * from reaching the holders.
     */
    private <T> void post(Observable<T> request, MutableLiveData<T> target) {
        compositeDisposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, error -> onError(this, error)));
    }

    /**
     * Only logs; the holder keeps its last value and the caller isn't told.
     */
    public static void onError(MovieViewModel viewModel, Throwable t) {
        Logger.INSTANCE.info("In onError()%s", t.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops only the Rx subscriptions. Calls started through result() keep running and may
        // still post to their own LiveData.
        compositeDisposable.clear();
    }
}
