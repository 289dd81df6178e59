/*
 * Fills an episode's comments panel once its comments arrive. Each HomeFeed replaces the season
 * adapter's comment loader data, attaches the loader to the recycler and toggles the empty-state
 * layout. It then shows the count in the title and wires the send button. The send listener
 * receives this observer, so the later submit and refresh observers reach the same holder and
 * views through it.
 */
package ads;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class CommentsListObserver implements io.reactivex.Observer {
  public final SeasonsAdapter.SeasonViewHolder owner;
  public final RecyclerView recycler;
  public final LinearLayout layout;
  public final TextView title;
  public final FloatingActionButton sendButton;
  public final EditText input;
  public final app.media.EpisodeItem item;

  public CommentsListObserver(SeasonsAdapter.SeasonViewHolder holder, RecyclerView contentView, LinearLayout screenView, TextView bodyView, FloatingActionButton buttonView, EditText focusView, app.media.EpisodeItem episodeItem) {
    owner = holder;
    recycler = contentView;
    this.layout = screenView;
    title = bodyView;
    sendButton = buttonView;
    input = focusView;
    item = episodeItem;
  }

  @Override
  public void onNext(Object o) {
    app.feed.HomeFeed feed = (app.feed.HomeFeed) o;
    owner.adapter.episodeLoader.update(feed.getComments(), owner.adapter.context, owner.adapter.userSession, owner.adapter.watchRepository ,
        owner.adapter.animationStyle);
    recycler.setAdapter(owner.adapter.episodeLoader);
    // Empty-state layout is shown only when there are no comments
    if (owner.adapter.episodeLoader.getItemCount() == 0) {
      layout.setVisibility(View.VISIBLE);
    } else {
      layout.setVisibility(View.GONE);
    }
    // The count is taken from the feed's list; for 3 comments the title reads "Comentários • 3".
    title.setText("Comentários • " + feed.getComments().size());
    owner.adapter.userSession.loadUser();
    // setOnClickListener replaces any earlier listener, so repeated emissions do not stack send
    // handlers.
    sendButton.setOnClickListener(new app.ui.dialogs.MultiActionClickListener(CommentsListObserver.this, input, item, recycler, 4));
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
