/*
 * An RxJava Observer for the sign-out request whose four callbacks are all empty, so a returned
 * profile, an error or completion are all dropped, and the Disposable from onSubscribe is not
 * kept.
 */
package app.clicks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import user.UserProfile;

/**
 * The server side of the drawer's sign-out (user/logout). The local session is cleared by the
 * caller without waiting for this answer, so nothing is left to do when it arrives or fails.
 */
public final class LogoutObserver implements Observer<UserProfile> {
    public final HomeFragment fragment;

    public LogoutObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserProfile userProfile) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
