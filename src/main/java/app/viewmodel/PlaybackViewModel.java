/*
 * Loads the signed-in user's profile and subscription state into LiveData holders. Each request
 * runs on an io thread, is set on the main thread into its holder, and is tracked in disposables
 * until the view model is cleared. stripeState is the one holder that can be replaced, so its
 * observers must attach after initStripe and before loadStripeSession.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.status.ExpiryResponse;
import logging.Logger;
import repository.LayoutConfig;
import user.SubscriptionCheck;
import user.UserProfile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The home screen's signed-in user: the profile, with the lists the library rows and the drawer
 * header show, and the subscription's expiry. Requests run on Schedulers.io() and post on the
 * main thread.
 */
public class PlaybackViewModel extends ViewModel {
    public final LayoutConfig layoutConfig;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<UserProfile> progress = new MutableLiveData<>();
    public final MutableLiveData<ExpiryResponse> paypalState = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> expiredStatusData = new MutableLiveData<>();
    /** Whether a Stripe subscriber's subscription is still active. */
    public MutableLiveData<SubscriptionCheck> stripeState = new MutableLiveData<>();

    public PlaybackViewModel(LayoutConfig layoutConfig) {
        this.layoutConfig = layoutConfig;
    }

    public void fetchProgress() {
        post(layoutConfig.apiService.getCurrentUser(), progress);
    }

    /**
     * Asks whether the user's subscription has expired.
     */
    public void resetPayment() {
        post(layoutConfig.apiService.isExpired(), paypalState);
    }

    /**
     * Starts a Stripe check with a fresh holder, so the observers of an earlier check get no answer
     * of this one.
     */
    public void initStripe() {
        // Observers of the old holder stay attached to it and get nothing from the next
        // loadStripeSession. A request already in flight still sets the old holder, because post
        // captured that holder when the request was made.
        stripeState = new MutableLiveData<>();
    }

    /**
     * Asks the server whether the Stripe subscription is still active.
     */
    public void loadStripeSession() {
        post(layoutConfig.apiService.isSubscribed(), stripeState);
    }

    /**
     * Once the subscription has expired: the server ends it and answers with the updated user.
     */
    public void fetchExpiredStatus() {
        post(layoutConfig.apiService.cancelSubscription(), expiredStatusData);
    }

    private <T> void post(Observable<T> request, MutableLiveData<T> target) {
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, error -> onError(this, error)));
    }

    /**
     * Only logs; the holder keeps its last value, so observers see no change.
     */
    public static void onError(PlaybackViewModel viewModel, Throwable t) {
        Logger.INSTANCE.info("In onError()%s", t.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
