/*
 * Receives the result of posting a comment on an episode. On success it toasts the episode name,
 * clears the input and reloads that episode's comments for the signed-in user, handing them to a
 * new CommentObserver. On error it toasts that nothing seems to have been written. All views and
 * toasts are built from the context of the adapter reached through the CommentsObserver's holder.
 */
package app.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentItem;

public class CommentCallback implements Observer {
    /**
     * commentList and recyclerView hold the same view, as do host and observer, since the
     * constructor fills each pair from one argument.
     */
    public final RecyclerView commentList;
    public final CommentsObserver host;
    public final CommentsObserver observer;
    /**
     * The episode the comment was posted to; its name and id drive the success message and the
     * reload.
     */
    public final app.media.EpisodeItem commentItem;
    public final EditText editText;
    public final RecyclerView recyclerView;

    public CommentCallback(CommentsObserver commentsObserver, app.media.EpisodeItem commentItem, EditText editText, RecyclerView recyclerView) {
        this.observer = commentsObserver;
        this.host = commentsObserver;
        this.commentItem = commentItem;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.commentList = recyclerView;
    }

    @Override
    public void onError(Throwable th) {
        // The error toast uses the comment icon and tells the user they seem to have written
        // nothing.
        View inflate = LayoutInflater.from(this.observer.holder.adapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView textView = (TextView) inflate.findViewById(R.id.txtvw);
        ((ImageView) inflate.findViewById(R.id.ic_notificacao)).setImageResource(R.drawable.ic_comment);
        textView.setText("Opa, parece que você não escreveu nada...");
        Toast toast = new Toast(this.observer.holder.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, inflate);
    }

    @Override
    public void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public void onNext(Object obj) {
        // The value is cast to a comment, but the message below names the episode, not the
        // returned comment.
        app.comments.CommentItem comment = (app.comments.CommentItem) obj;
        View inflate = LayoutInflater.from(this.observer.holder.adapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView textView = (TextView) inflate.findViewById(R.id.txtvw);
        ((ImageView) inflate.findViewById(R.id.ic_notificacao)).setImageResource(R.drawable.ic_comment);
        textView.setText("Comentário adicionado ao episódio \"" + this.commentItem.getName() + "\"");
        Toast toast = new Toast(this.observer.holder.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, inflate);
        // Empties the input field once the post has succeeded.
        this.editText.setText("");
        // Loads on the io scheduler and delivers on the Android main thread so the observer may
        // touch views. loadUser must return a user here, or reading its id throws.
        this.observer.holder.adapter.repository.loadComments(this.commentItem.getId(), this.observer.holder.adapter.authManager.loadUser().getUserId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentObserver(this));
    }

    @Override
    public void onComplete() {
    }
}
