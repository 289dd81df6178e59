/*
 * Refreshes an episode's comment list after a new comment is posted. It reaches the season adapter
 * through the submit observer and that observer's comments-list parent. Each emitted HomeFeed
 * replaces the loader's comments, scrolls the recycler and redraws the list.
 */
package ads;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class CommentPostedObserver implements io.reactivex.Observer {
  public final CommentSubmitObserver parent;
  public CommentPostedObserver(CommentSubmitObserver parent) {
    this.parent = parent;
  }

  @Override
  public void onNext(Object o) {
    app.feed.HomeFeed feed = (app.feed.HomeFeed) o;
    parent.parent.owner.adapter.episodeLoader.update(
        feed.getComments(), parent.parent.owner.adapter.context, parent.parent.owner.adapter.userSession, parent.parent.owner.adapter.watchRepository,
        parent.parent.owner.adapter.animationStyle
    );
    // The target is the item count minus one, which is the last row of the refreshed list.
    parent.recycler.scrollToPosition(parent.recycler.getAdapter().getItemCount() - 1);
    parent.parent.owner.adapter.episodeLoader.notifyDataSetChanged();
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
