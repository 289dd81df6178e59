/*
 * Click listener that passes a chosen quality option to the owning screen and then hides the
 * bottom sheet. Mode 0 casts the target to a CommentsFragment row holder and any other mode casts
 * it to a SeasonsAdapter bridge. Both call onQualitySelected on the target's outer object with the
 * episode, its position, the link of the option at index and the episode's first model.
 */
package app.listeners;

import ads.SeasonsAdapter;
import app.media.EpisodeItem;
import quality.QualityOption;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class SheetActionClickListener implements View.OnClickListener {
   public final BottomSheetDialog sheet;
   public final EpisodeItem item;
   /**
    * Its runtime type must match mode, or the cast in onClick throws a ClassCastException.
    */
   public final Object target;
   /**
    * Elements are cast to QualityOption, and index must lie within the list's bounds.
    */
   public final ArrayList items;
   public final int position;
   public final int index;

   public final int mode;

   public SheetActionClickListener(Object target, EpisodeItem item, int position, ArrayList items, int index, BottomSheetDialog sheet, int mode) {
      this.mode = mode;
      this.target = target;
      this.item = item;
      this.position = position;
      this.items = items;
      this.index = index;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         CommentsFragment.CommentsHolder.DetailsRowHolder holder = (CommentsFragment.CommentsHolder.DetailsRowHolder)this.target;
         EpisodeItem episode = this.item;
         int episodePosition = this.position;
         ArrayList options = this.items;
         int optionIndex = this.index;
         Dialog dialog = this.sheet;
         // Needs at least one model on the episode; if this call throws, the sheet below is never
         // hidden.
         holder.outer.onQualitySelected(episode, episodePosition, ((QualityOption)options.get(optionIndex)).link, episode.getModels().get(0));
         // hide leaves the dialog undismissed, so the same sheet can be shown again.
         dialog.hide();
         break;
      default:
         SeasonsAdapter.SeasonViewHolder.AdNetworkBridge bridge = (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge)this.target;
         EpisodeItem selected = this.item;
         int selectedPosition = this.position;
         ArrayList qualities = this.items;
         int qualityIndex = this.index;
         Dialog bottomSheet = this.sheet;
         // Same steps as mode 0, only through the other target type's outer object.
         bridge.outer.onQualitySelected(selected, selectedPosition, ((QualityOption)qualities.get(qualityIndex)).link, selected.getModels().get(0));
         bottomSheet.hide();
      }

   }
}
