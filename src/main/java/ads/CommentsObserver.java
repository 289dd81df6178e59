/*
 * Reloads an episode's comments into the season adapter's shared comment loader. Each emitted
 * HomeFeed replaces the loader's data and then forces a full redraw. Errors and completion are
 * ignored, so a failed load leaves the previous comments on screen.
 */
package ads;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class CommentsObserver implements io.reactivex.Observer {
  public final SeasonsAdapter.SeasonViewHolder owner;

  public CommentsObserver(SeasonsAdapter.SeasonViewHolder owner) {
    this.owner = owner;
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onNext(Object o) {
    app.feed.HomeFeed feed = (app.feed.HomeFeed) o;
    owner.adapter.episodeLoader.update(
        feed.getComments(), owner.adapter.context, owner.adapter.userSession, owner.adapter.watchRepository,
        owner.adapter.animationStyle
    );
    owner.adapter.episodeLoader.notifyDataSetChanged();
  }

  @Override
  public void onError(Throwable th) {

  }

  @Override
  public void onSubscribe(@NotNull Disposable disposable) {

  }

  @Override
  public void onComplete() {

  }
}
