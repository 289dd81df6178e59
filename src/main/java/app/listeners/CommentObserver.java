/*
 * Refreshes the comments list each time the RxJava source emits a HomeFeed, passing its comments
 * plus the outer context, auth manager, media repository and style to the adapter. Subscribe,
 * error and completion do nothing.
 */
package app.listeners;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.feed.HomeFeed;
import io.reactivex.Observer;

public class CommentObserver implements Observer {

    public final CommentCallback holder;

    public CommentObserver(CommentCallback h) {
        this.holder = h;
    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {

        HomeFeed homeFeed = (HomeFeed) o;
        holder.host.commentsHolder.outer.commentAdapter.update(homeFeed.getComments(),holder.host.commentsHolder.outer.context,holder.host.commentsHolder.outer.authManager,holder.host.commentsHolder.outer.mediaRepository,holder.host.commentsHolder.outer.style);
        // Scrolls to the final row, one below the item count: with 12 comments the list moves to
        // position 11.
        holder.commentList.scrollToPosition(holder.commentList.getAdapter().getItemCount()-1);
        holder.host.commentsHolder.outer.commentAdapter.notifyDataSetChanged();


    }

    @Override
    public void onComplete() {

    }
}
