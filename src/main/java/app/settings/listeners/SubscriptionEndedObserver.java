/*
 * Each item emitted by the RxJava source it is subscribed to shows a short toast, starts the
 * splash screen and finishes the settings screen. Completion, errors and the subscription handle
 * are ignored.
 */
package app.settings.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import user.UserProfile;

public class SubscriptionEndedObserver implements io.reactivex.Observer {

    public final SettingsActivity activity;

    public SubscriptionEndedObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the source emits anything but a user profile,
        // before the toast is shown.
        UserProfile user = (UserProfile) o;

        // Send the user back through the splash screen once the subscription is over
        Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        // The splash screen is started before finish(), so the app moves on instead of closing
        // with this screen.
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
