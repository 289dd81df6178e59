/*
 * Fills a comment list screen from a stream of HomeFeed results. Each emitted value refreshes the
 * adapter owned by the holder's outer object and attaches it to the RecyclerView again. It then
 * switches the empty-state layout, writes the comment count and binds the send button to a
 * listener built from this observer, the input field, the episode item and the list. Subscription,
 * completion and errors change nothing, so after an error the views keep whatever the last
 * emission left.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.feed.HomeFeed;
import app.comments.CommentItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommentsObserver implements Observer {
    /**
     * Same reference as holder; both are set from the one constructor argument.
     */
    public final CommentsFragment.CommentsHolder commentsHolder;
    public final app.media.EpisodeItem content;
    public final CommentsFragment.CommentsHolder holder;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;

    public CommentsObserver(
            CommentsFragment.CommentsHolder holder,
            RecyclerView recyclerView,
            LinearLayout emptyLayout,
            TextView countText,
            FloatingActionButton sendButton,
            EditText commentInput,
            app.media.EpisodeItem content
    ) {

        this.holder = holder;
        this.commentsHolder = holder;

        this.recyclerView = recyclerView;

        this.emptyLayout = emptyLayout;

        this.countText = countText;

        this.sendButton = sendButton;

        this.commentInput = commentInput;

        this.content = content;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object item) {

        // The cast throws ClassCastException for any emission that is not a HomeFeed.
        HomeFeed data = (HomeFeed) item;

        holder.outer.commentAdapter.update(
                data.getComments(),
                holder.outer.context,
                holder.outer.authManager,
                holder.outer.mediaRepository,
                holder.outer.style
        );

        recyclerView.setAdapter(holder.outer.commentAdapter);

        // The empty state follows the adapter's count after update, while the count text below
        // reads the feed list directly.
        if (holder.outer.commentAdapter.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        // With three comments in the feed this shows "Comentários • 3".
        countText.setText(
                new StringBuilder().append("Comentários • ")
                        .append(data.getComments().size()).toString()
        );

        holder.outer.authManager.loadUser();

        // Each emission replaces the previous click listener rather than adding another one.
        sendButton.setOnClickListener(
                new MultiActionClickListener3(
                        this,
                        commentInput,
                        content,
                        recyclerView,
                        1
                )
        );
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable exception) {

    }
}
