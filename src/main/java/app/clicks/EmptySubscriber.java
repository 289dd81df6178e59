package app.clicks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import user.UserProfile;

public class EmptySubscriber implements xi.j_2 {
  public EmptySubscriber(HomeFragment homeFragment) {

  }

  @Override
  @SuppressLint("NotifyDataSetChanged")
  public void c(@NotNull Object o) {
    UserProfile user = (UserProfile) o;
  }

  @Override
  public void a(@NotNull Throwable e) {

  }

  @Override
  public void b(@NotNull yi.b_2 d) {

  }

  @Override
  public void onComplete() {

  }
}
