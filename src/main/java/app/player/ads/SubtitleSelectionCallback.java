/*
 * Receives the subtitle list for the current media and lets the user pick one. onNext keeps only
 * tracks that have a link and a source, type "srt" and status "1", and builds a parallel array of
 * language labels. It then shows a cancelable dialog whose clicks go to a DialogChoiceListener
 * holding this callback and the kept list. onError shows a short toast from the substitles_empty
 * string resource.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.moviedetails.listeners.DialogChoiceListener;
import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.external.SubtitleTrack;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubtitleSelectionCallback implements Observer {
   public final EasyPlexMainPlayer player;

   public SubtitleSelectionCallback(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @SuppressLint("ClickableViewAccessibility")
   @Override
   public void onError(@NotNull Throwable e) {
      Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onNext(Object result) {
      // result must be a List whose elements are SubtitleTrack, or a ClassCastException is thrown
      // at the cast or during iteration.
      List<SubtitleTrack> list = (List<SubtitleTrack>) result;
      ArrayList<SubtitleTrack> list2 = new ArrayList<SubtitleTrack>();
      for (SubtitleTrack track : list) {
         if (track.getLink() != null
            && track.getType() != null
            && !track.getType().isEmpty()
            && track.getType().equals("srt")
            && track.getStatus() != null
            && track.getStatus().equals("1")
            && track.getSource() != null) {
            String language = track.getLanguage();
            String name = track.getName();
            String link = track.getLink();
            String id = track.getId();
            // Each kept track adds two entries: a new SubtitleTrack built from its id, name,
            // language and link, then the original. One track therefore shows as two rows with the
            // same language.
            list2.add(new SubtitleTrack(id, name, language, link));
            list2.add(track);
         }
      }

      // labels[i] is the language of list2.get(i), so the index the dialog reports maps straight
      // onto list2. With no kept tracks the dialog still opens, with no items.
      String[] labels = new String[list2.size()];
      for (int i = 0; i < list2.size(); ++i) {
         labels[i] = list2.get(i).getLanguage();
      }

      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
      builder.setTitle(R.string.select_subs);
      builder.setCancelable(true);
      DialogChoiceListener choiceListener = new DialogChoiceListener(this, list2, 1);
      androidx.appcompat.app.AlertDialog.Builder params = builder;
      params.setItems(labels, choiceListener);
      builder.show();
   }

   @Override
   public void onSubscribe(@NotNull Disposable disposable) {
   }
}
