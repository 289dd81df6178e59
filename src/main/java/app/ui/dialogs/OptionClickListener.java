/*
 * Handles option taps, casting the untyped holder, items, episode and dialog fields according to
 * kind. Kind 0 opens the first quality option's URL as the first episode of the Media's first
 * season and hides the dialog. Any other kind but 1 hands the first quality option's URL and a
 * LatestEpisodes to ViewUtils.startLatestEpisodeStream and hides the dialog. Kind 1 reuses the
 * fields for a comment form: items is the text field, episode the EpisodeItem and dialog the
 * RecyclerView, and the comment is posted through the watch repository.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import ads.CommentSubmitClickListener;
import ads.CommentsObserver2;
import ads.EpisodeQualityCallback;
import app.media.EpisodeItem;
import quality.QualityOption;
import utils.ViewUtils;

public final class OptionClickListener implements View.OnClickListener {
   public final Object holder;
   public final Object items;
   public final Object episode;
   public final Object dialog;
   public final int kind;

   @Override
   public final void onClick(View view) {
      switch(this.kind){
      case 0:
        FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector selector = (FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector)this.holder;
        ViewUtils.openEpisodeWithPlayer(selector.controller.outer.context,
            ((QualityOption)((ArrayList)this.items).get(0)).url,
            (((Media)this.episode).getSeasons().get(0)).getItems().get(0),
            selector.controller.outer.settingsManager);
        ((Dialog)this.dialog).hide();
        return;
      case 1:
        CommentsObserver2 commentsObserver = (CommentsObserver2)this.holder;
        EditText commentInput = (EditText)this.items;
        EpisodeItem episodeItem = (EpisodeItem)this.episode;
        RecyclerView recyclerView = (RecyclerView)this.dialog;
        // Skips the request only when getText() returns null; an empty field is still posted as an
        // empty comment.
        if (commentInput.getText() != null) {
        // The add-comment request runs on the IO scheduler, and its result is delivered on the
        // main thread to CommentSubmitClickListener, which receives the observer, episode, text
        // field and list.
        commentsObserver.holder.outer.watchRepository
                .addComment(commentInput.getText().toString(), String.valueOf(episodeItem.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentSubmitClickListener(commentsObserver, episodeItem, commentInput, recyclerView));
        }
        return;
      default:
        EpisodeQualityCallback qualityCallback = (EpisodeQualityCallback)this.holder;
        ViewUtils.startLatestEpisodeStream(qualityCallback.activity,
        (((QualityOption)((ArrayList)this.items).get(0)).url), (LatestEpisodes)this.episode,
        qualityCallback.activity.settingsManager);
        ((Dialog)this.dialog).hide();
      }
   }

   /**
    * Nothing checks kind against the argument types, so a mismatch throws ClassCastException only
    * on tap.
    */
   public OptionClickListener(Object holder, Object items, Object episode, Object dialog, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.items = items;
      this.episode = episode;
      this.dialog = dialog;
   }
}
