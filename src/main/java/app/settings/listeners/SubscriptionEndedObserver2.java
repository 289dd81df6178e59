/*
 * An RxJava Observer for a user-profile stream. On each item it casts the item to UserProfile,
 * shows a short toast saying the subscription has ended, starts SplashActivity and finishes the
 * settings activity. Subscription, error and completion events are ignored, so a failed stream
 * shows nothing to the user.
 */
package app.settings.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import user.UserProfile;

public class SubscriptionEndedObserver2 implements Observer {
    public final SettingsActivity activity;

    public SubscriptionEndedObserver2(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NotNull Object data) {
        // An item of any other type throws ClassCastException here, before the toast is shown.
        UserProfile userProfile = (UserProfile) data;
        Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();

        activity.startActivity(new Intent(activity, SplashActivity.class));
        // Finishing after the splash screen starts keeps the user from returning to settings with
        // the back button.
        activity.finish();

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
