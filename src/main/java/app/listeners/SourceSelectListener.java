/*
 * Dialog list callback that turns the tapped source into a stream request. The which index picks a
 * QualityOption from the captured options list, and the stored position picks the content item
 * from the second list. Both values, with the episode item, go to openStream on the callback's
 * owner.
 */
package app.listeners;

import android.content.DialogInterface;

import app.media.EpisodeItem;
import app.media.ContentItem;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class SourceSelectListener implements android.content.DialogInterface.OnClickListener {
   public final QualitySelectionCallback owner;
   public final EpisodeItem anime;
   public final ArrayList items;
   public final List index;
   public final int position;

   public SourceSelectListener(QualitySelectionCallback owner, EpisodeItem anime, ArrayList items, List index, int position) {
      this.owner = owner;
      this.anime = anime;
      this.items = items;
      this.index = index;
      this.position = position;
   }

   public final void onClick(DialogInterface dialog, int which) {
      QualitySelectionCallback callback = this.owner;
      EpisodeItem item = this.anime;
      ArrayList options = this.items;
      List episodes = this.index;
      int episodePosition = this.position;
      callback.owner.openStream(item, ((QualityOption)options.get(which)).url, (ContentItem)episodes.get(episodePosition));
   }
}
