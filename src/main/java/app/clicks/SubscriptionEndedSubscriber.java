/*
 * Reacts to any RxJava emission by ending the session on screen. onNext shows a subscription-ended
 * message, opens the splash screen and finishes the host activity. Errors, subscription and
 * completion are ignored.
 */
package app.clicks;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.garvara.tv.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import utils.ViewUtils;
import user.UserProfile;

public class SubscriptionEndedSubscriber implements io.reactivex.Observer {

    public final HomeFragment fragment;

    public SubscriptionEndedSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onNext(@NotNull Object o) {

        // A non-UserProfile item throws ClassCastException here, before the message or navigation
        // runs.
        UserProfile profile = (UserProfile) o;


        ViewUtils.showMessage(this.fragment.requireActivity(), "You Subscription has ended !");
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SplashActivity.class));
        // The activity is finished only after the splash screen is started. requireActivity throws
        // IllegalStateException if the fragment is already detached.
        this.fragment.requireActivity().finish();

    }

    @SuppressLint("ClickableViewAccessibility")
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
