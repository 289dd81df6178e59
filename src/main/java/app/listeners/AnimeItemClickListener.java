/*
 * Click handler for one row of a quality list on the anime details screen: it starts playback of
 * the chosen option, then hides the dialog that showed the list. The options list, row position,
 * history entry, feed and media are captured when the handler is built, so the row as it was bound
 * decides what plays.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.animes.AnimeDetailsController;

import app.feed.HomeFeed;
import quality.QualityOption;

import java.util.ArrayList;

public final class AnimeItemClickListener implements View.OnClickListener {
   public final AnimeDetailsController owner;
   public final ArrayList items;
   public final int position;
   public final History history;
   public final HomeFeed anime;
   public final Media media;
   public final Dialog dialog;

   public AnimeItemClickListener(AnimeDetailsController owner, ArrayList items, int position, History history, HomeFeed anime, Media media, Dialog dialog) {
      this.owner = owner;
      this.items = items;
      this.position = position;
      this.history = history;
      this.anime = anime;
      this.media = media;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      AnimeDetailsController controller = this.owner;
      ArrayList options = this.items;
      int index = this.position;
      History entry = this.history;
      HomeFeed feed = this.anime;
      Media item = this.media;
      Dialog shown = this.dialog;
      // The QualityOption is looked up by the captured position, so that index must still be
      // inside the list when the click arrives. Its url goes to the outer activity along with the
      // captured history, feed and media.
      AnimeDetailsActivity.playMedia(controller.parent.outer, ((QualityOption)options.get(index)).url, entry, feed, item);
      shown.hide();
   }
}
