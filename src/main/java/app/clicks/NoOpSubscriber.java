/*
 * Subscribes to an RxJava stream of user profiles without acting on it. The fragment passed in is
 * not kept, and every callback body is empty.
 */
package app.clicks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import user.UserProfile;

public class NoOpSubscriber implements io.reactivex.Observer {

    public NoOpSubscriber(HomeFragment homeFragment) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {

        // Throws ClassCastException if an item is not a UserProfile.
        UserProfile profile = (UserProfile) o;

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
