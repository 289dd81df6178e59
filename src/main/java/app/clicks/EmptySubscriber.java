/*
 * Observer for a reactive stream that ignores every event: the constructor drops its fragment
 * argument, and onNext only casts each item to UserProfile, so an item of another type throws
 * ClassCastException.
 */
package app.clicks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import user.UserProfile;

public class EmptySubscriber implements io.reactivex.Observer {
  public EmptySubscriber(HomeFragment homeFragment) {

  }

  @Override
  @SuppressLint("NotifyDataSetChanged")
  public void onNext(@NotNull Object o) {
    UserProfile user = (UserProfile) o;
  }

  @Override
  public void onError(@NotNull Throwable e) {

  }

  @Override
  public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

  }

  @Override
  public void onComplete() {

  }
}
