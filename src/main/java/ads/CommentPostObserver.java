/*
 * Gets the reloaded comment feed after a comment is posted. It refreshes the episode's comment
 * list through the adapter reached via the CommentSubmitClickListener that created it, then
 * scrolls to the last row.
 */
package ads;

import app.feed.HomeFeed;

import org.jetbrains.annotations.NotNull;

public class CommentPostObserver implements io.reactivex.Observer {
    public final CommentSubmitClickListener listener;

    public CommentPostObserver(CommentSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        final HomeFeed feed = (HomeFeed) o;

        // The feed's comments go to the loader's update together with the adapter's context,
        // session, repository and animation style.
        listener.holder.owner.adapter.episodeLoader.update(feed.getComments(), listener.holder.owner.adapter.context,
                listener.holder.owner.adapter.userSession, listener.holder.owner.adapter.watchRepository,
                listener.holder.owner.adapter.animationStyle);
        // Jumps to the newest end of the list. An empty adapter gives position -1.
        listener.list.scrollToPosition(listener.list.getAdapter().getItemCount() - 1);
        listener.holder.owner.adapter.episodeLoader.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
