/*
 * Observes a response that carries the comments for a season row and binds them to the comment
 * views the holder passed in. onNext refills the adapter's shared comment list, attaches it to the
 * RecyclerView, toggles the empty state, updates the title count and sets the send button's
 * listener. Subscription, error and completion events do nothing, so a failed request leaves the
 * views as they were.
 */
package ads;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.media.EpisodeItem;
import app.ui.dialogs.OptionClickListener;
import io.reactivex.disposables.Disposable;
import app.feed.HomeFeed;
import io.reactivex.Observer;

public class CommentsObserver2 implements Observer {
    public final SeasonsAdapter.SeasonViewHolder holder;
    public final SeasonsAdapter.SeasonViewHolder owner;
    public final TextView commentsTitle;
    public final EditText commentsText;
    public final LinearLayout commentsEmptyLayout;
    public final RecyclerView recyclerView;
    /**
     * Its click listener is replaced on every response, so only the listener from the latest
     * response is active.
     */
    public final FloatingActionButton sendComment;
    public final EpisodeItem season;

    public CommentsObserver2(SeasonsAdapter.SeasonViewHolder holder, RecyclerView recyclerView, LinearLayout layout, TextView textView, FloatingActionButton button, EditText commentsTxt, EpisodeItem season) {
        this.holder = holder;
        this.owner = holder;
        this.recyclerView = recyclerView;
        this.commentsEmptyLayout = layout;
        this.commentsTitle = textView;
        this.sendComment = button;
        this.commentsText = commentsTxt;
        this.season = season;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object response) {

        // The response is cast to HomeFeed, so any other emitted type throws ClassCastException.
        HomeFeed result = (HomeFeed) response;
        // The adapter's shared episodeLoader is refilled in place and set as this RecyclerView's
        // adapter; no new adapter is created.
        this.holder.adapter.episodeLoader.update(result.getComments(), this.holder.adapter.context, this.holder.adapter.userSession, this.holder.adapter.watchRepository, this.holder.adapter.animationStyle);
        this.recyclerView.setAdapter(this.holder.adapter.episodeLoader);

        // The empty-state layout is shown only when the refilled adapter has no items.
        if (this.holder.adapter.episodeLoader.getItemCount() == 0) {
            this.commentsEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.commentsEmptyLayout.setVisibility(View.GONE);
        }

        // Atualiza o texto de comentários com a quantidade atual
        this.commentsTitle.setText("Coment\u00e1rios \u2022 " + result.getComments().size());
        // Runs after the views are bound, once for each response.
        this.holder.adapter.userSession.loadUser();

        // Listener de envio de novo comentário
        this.sendComment.setOnClickListener(new OptionClickListener(this, commentsText, season, recyclerView, 1));

    }

    @Override
    public void onComplete() {
    }
}
