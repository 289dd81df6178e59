/*
 * Click handler for one content choice of a season episode: it hands the episode, its position and
 * the chosen content item, with that item's URL, to the holder's player, then hides the bottom
 * sheet.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;

public final class ItemClickListener implements View.OnClickListener {
    public final SeasonsAdapter.SeasonViewHolder owner;
    public final EpisodeItem item;
    public final int position;
    public final int index;
    public final BottomSheetDialog dialog;

    public ItemClickListener(SeasonsAdapter.SeasonViewHolder holder, EpisodeItem item, int position, int index, BottomSheetDialog dialog) {
        owner = holder;
        this.item = item;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SeasonsAdapter.SeasonViewHolder holder = owner;
        EpisodeItem episodeItem = item;
        int pos = position;
        int idx = index;
        Dialog dialog = this.dialog;
        // position identifies the episode for openPlayer, while index picks which of its content
        // items plays; an index out of range throws before hide() runs.
        holder.openPlayer(episodeItem, pos, episodeItem.getContentItems().get(idx).getUrl(), episodeItem.getContentItems().get(idx));
        dialog.hide();
    }
}
