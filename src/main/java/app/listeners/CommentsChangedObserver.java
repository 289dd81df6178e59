/*
 * Rebuilds the comments section of an anime details screen each time the observed value changes.
 * The value is cast to HomeFeed, and its comments go into the activity's adapter. The list, empty
 * view, count label and send button are then updated from that data. The views and key are
 * captured once at construction, so every change updates the same widgets.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.HomeFeed;
import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsChangedObserver implements Observer {
   public final AnimeDetailsActivity activity;
   public final RecyclerView commentsList;
   public final LinearLayout emptyView;
   public final TextView countView;
   public final FloatingActionButton sendButton;
   public final EditText commentInput;
   public final String commentKey;

   public final void onChanged(Object data) {
      AnimeDetailsActivity acts = this.activity;
      RecyclerView cmts = this.commentsList;
      LinearLayout linearLayout = this.emptyView;
      TextView countView = this.countView;
      ImageButton sendButton = this.sendButton;
      EditText editText = this.commentInput;
      String commentKey = this.commentKey;
      HomeFeed data1 = (HomeFeed) data;
      // The adapter is refreshed with the activity's auth manager, repository and helper, and is
      // set on the list again on every change.
      acts.commentsAdapter.update(data1.getComments(), acts, acts.authManager, acts.mediaRepository, acts.commentsHelper);
      cmts.setAdapter(acts.commentsAdapter);
      // The empty view follows the adapter's item count after the update. The label below follows
      // the feed's list size, so for example 3 comments give "3 " followed by the comments_size
      // string.
      if (acts.commentsAdapter.getItemCount() == 0) {
         linearLayout.setVisibility(View.VISIBLE);
      } else {
         linearLayout.setVisibility(View.GONE);
      }

      TextView textView = countView;
      textView.setText(data1.getComments().size() + " " + acts.getString(R.string.comments_size));
      ImageButton imageButton = sendButton;
      // On every change a new kind-0 listener replaces the previous one, capturing the same input
      // field, key and list.
      imageButton.setOnClickListener(new MediaActionClickListener(acts, editText, commentKey, cmts, 0));
   }

   public CommentsChangedObserver(final AnimeDetailsActivity activity, final RecyclerView commentsList, final LinearLayout emptyView, final TextView countView, final FloatingActionButton sendButton, final EditText commentInput, final String commentKey) {
      this.activity = activity;
      this.commentsList = commentsList;
      this.emptyView = emptyView;
      this.countView = countView;
      this.sendButton = sendButton;
      this.commentInput = commentInput;
      this.commentKey = commentKey;
   }
}
