/*
 * Handles the result of posting a comment on one episode. On success it shows a notice naming the
 * episode, clears the input field and asks for the episode's comments again. It passes itself to
 * CommentPostedObserver so that observer can reach the recycler and the adapter chain. On error it
 * shows a message saying nothing was written, whatever the actual failure was.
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

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class CommentSubmitObserver implements io.reactivex.Observer {
  public final CommentsListObserver parent;

  public CommentSubmitObserver(CommentsListObserver parent, app.media.EpisodeItem episodeItem, EditText editText, RecyclerView recyclerView) {
    this.parent = parent;
    this.item = episodeItem;
    this.input = editText;
    this.recycler = recyclerView;
  }

  @Override
  public void onNext(Object o) {
    // The returned CommentItem is cast but never read; only its arrival triggers the notice and
    // reload.
    app.comments.CommentItem feed = (app.comments.CommentItem) o;
    // Inflated with a null parent, so the attachToRoot flag has no effect and no parent layout
    // params are applied.
    View toast = LayoutInflater.from(parent.owner.adapter.context)
        .inflate(R.layout.snackbar_watching, null, true);
    TextView msg = toast.findViewById(R.id.txtvw);
    ImageView icon = toast.findViewById(R.id.ic_notificacao);
    icon.setImageResource(R.drawable.ic_comment);
    msg.setText("Comentário adicionado ao episódio \"" + item.getName() + "\"");
    Toast view = new Toast(parent.owner.adapter.context.getApplicationContext());
    view.setGravity(Gravity.BOTTOM, 0, 200);
    android.support.v4.media.b_2.f(view, Toast.LENGTH_LONG, toast);
    // The field is cleared only on success, so a failed post keeps the user's typed text.
    input.setText("");
    // Reload the episode's comments so the new one shows up
    parent.owner.adapter.watchRepository.getComments(item.getId(), parent.owner.adapter.configProvider.getSettings().apiToken)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new CommentPostedObserver(this));
  }

  /**
   * Every failure, network or otherwise, produces the same empty-comment message, and the input is
   * left unchanged.
   */
  @Override
  public void onError(Throwable th) {
    View toast = LayoutInflater.from(parent.owner.adapter.context)
        .inflate(R.layout.snackbar_watching, null, true);
    TextView msg = toast.findViewById(R.id.txtvw);
    ImageView icon = toast.findViewById(R.id.ic_notificacao);
    icon.setImageResource(R.drawable.ic_comment);
    msg.setText("Opa, parece que você não escreveu nada...");
    Toast view = new Toast(parent.owner.adapter.context.getApplicationContext());
    view.setGravity(Gravity.BOTTOM, 0, 200);
    android.support.v4.media.b_2.f(view, Toast.LENGTH_LONG, toast);
  }

  @Override
  public void onSubscribe(@NotNull Disposable disposable) {

  }

  @Override
  public void onComplete() {

  }

  public final app.media.EpisodeItem item;
  public final EditText input;
  public final RecyclerView recycler;
}
