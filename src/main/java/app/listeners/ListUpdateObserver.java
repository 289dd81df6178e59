/*
 * Applies a HomeFeed emission to the comments list: onNext passes its comments, along with the
 * holder's outer context, auth manager, media repository and style, to the comment adapter and
 * redraws every row. The other three callbacks do nothing, so an error leaves the list unchanged.
 */
package app.listeners;

import android.annotation.SuppressLint;

import app.feed.HomeFeed;
import app.comments.CommentItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Raw Observer that refreshes the comments list from a HomeFeed result.
 */
public class ListUpdateObserver implements Observer {

    public final CommentsFragment.CommentsHolder holder;


    public ListUpdateObserver(CommentsFragment.CommentsHolder holder) {
        this.holder = holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object o) {
        // The raw Observer accepts any Object; an emission that is not a HomeFeed throws
        // ClassCastException here.
        List<CommentItem> ng = ((HomeFeed) o).getComments();
        holder.outer.commentAdapter.update(ng, holder.outer.context, holder.outer.authManager, holder.outer.mediaRepository, holder.outer.style);
        holder.outer.commentAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) { }

    @Override
    public void onError(Throwable ignored) { }

    @Override
    public void onComplete() { }

}
