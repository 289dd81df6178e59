package ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Handles the VLC row of a season episode's player sheet: mode 0 opens the video at position in
 * VLC and hides the sheet.
 */
public final class SeasonOptionClickListener implements View.OnClickListener {
  public final int mode;
  public final SeasonsAdapter.SeasonViewHolder owner;
  public final app.media.EpisodeItem item;
  public final int position;
  public final BottomSheetDialog dialog;

  @Override
  public final void onClick(View v) {
    // Here position indexes the episode's video list, so it must be within getVideos() bounds.
    utils.ViewUtils.playEpisodeExternally(
        owner.adapter.context, item.getVideos().get(position).getLink(), item,
        owner.adapter.configProvider
    );
    dialog.hide();
  }

  public SeasonOptionClickListener(SeasonsAdapter.SeasonViewHolder owner, app.media.EpisodeItem item,
      int position, BottomSheetDialog dialog, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.item = item;
    this.position = position;
    this.dialog = dialog;
  }

}
