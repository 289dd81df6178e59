/*
 * Handles the result of submitting a comment. On success it shows a custom notice naming the
 * episode, clears the input box and requests the episode's comments again. Those comments go to a
 * CommentPostObserver, which refreshes and scrolls the list held here. Any error instead shows a
 * notice with the comment icon and leaves the typed text in place. Both branches get their
 * context, and the success branch also gets its repository and config provider, from the adapter
 * reached through holder.
 */
package ads;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import app.comments.CommentItem;
import app.media.EpisodeItem;

import org.jetbrains.annotations.NotNull;

public class CommentSubmitClickListener implements io.reactivex.Observer {
    /**
     * Route to the adapter, via holder.owner.adapter, that supplies the context, repository,
     * config and episode loader. CommentPostObserver also reads it through this object.
     */
    public final CommentsObserver2 holder;
    public final EpisodeItem media;
    public final EditText input;
    /**
     * The comment list that CommentPostObserver scrolls after the reload.
     */
    public final RecyclerView list;

    public CommentSubmitClickListener(CommentsObserver2 holder, EpisodeItem media, EditText editText, RecyclerView recyclerView) {
        this.holder = holder;
        this.media = media;
        this.input = editText;
        this.list = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        // The notice view is inflated without a parent and gets its icon and text before the toast
        // is built.
        LayoutInflater inflater = LayoutInflater.from(holder.owner.adapter.context);
        View message = inflater.inflate(R.layout.snackbar_watching, null, true);

        TextView tv = message.findViewById(R.id.txtvw);
        final ImageView imgNotif = message.findViewById(R.id.ic_notificacao);
        imgNotif.setImageResource(R.drawable.ic_comment);

        tv.setText("Opa, parece que você não escreveu nada...");

        final Toast toast = new Toast(holder.owner.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, message);
    }

    @Override
    public void onNext(Object o) {
        final CommentItem comment = (CommentItem) o;

        LayoutInflater inflater = LayoutInflater.from(holder.owner.adapter.context);
        View message = inflater.inflate(R.layout.snackbar_watching, null, true);

        TextView tv = message.findViewById(R.id.txtvw);
        final ImageView imgNotif = message.findViewById(R.id.ic_notificacao);
        imgNotif.setImageResource(R.drawable.ic_comment);

        // For an episode named Pilot the text reads: Comentário adicionado ao episódio "Pilot".
        tv.setText("Comentário adicionado ao episódio \"" + media.getName() + "\"");

        final Toast toast = new Toast(holder.owner.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, message);

        // The box is cleared before the reload starts, so it is empty even if the reload later
        // fails.
        input.setText("");

        // reload the episode's comments on the io scheduler, deliver on the main thread
        holder.owner.adapter.watchRepository.getEpisodeComments(media.getId(), holder.owner.adapter.configProvider.loadConfig().token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentPostObserver(this));
    }

    @Override
    public void onComplete() {

    }
}
