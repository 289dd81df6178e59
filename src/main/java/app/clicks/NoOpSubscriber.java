package app.clicks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import user.UserProfile;

/**
 * Every callback is empty, so a delivered profile, an error or completion leaves the home screen
 * unchanged.
 */
public class NoOpSubscriber implements xi.j_2 {

    public NoOpSubscriber(HomeFragment homeFragment) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void c(@NotNull Object o) {

        UserProfile profile = (UserProfile) o;

    }

    @Override
    public void a(@NotNull Throwable throwable) {

    }

    @Override
    public void b(@NotNull yi.b_2 disposable) {

    }

    @Override
    public void onComplete() {

    }
}
