/*
 * Routes a tap in the episode sheet by mode, using the holder, episode, position and sheet
 * captured at construction. Position has two roles: mode 0 passes it to onEpisodeClick, while
 * other modes use it as an index into the episode's video list.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Handles a tap in the episode action sheet. Mode 0 opens the episode, and any other mode opens
 * one of its videos in MX Player.
 */
public final class DownloadClickListener implements View.OnClickListener {
  public final int mode;
  public final SeasonsAdapter.SeasonViewHolder owner;
  public final app.media.EpisodeItem item;
  public final int position;
  public final BottomSheetDialog dialog;

  @Override
  public final void onClick(View v) {
    SeasonsAdapter.SeasonViewHolder holder;
    app.media.EpisodeItem episode;
    int mPosition;
    androidx.appcompat.app.AppCompatDialog actionSheet;
    Dialog dialog;
    switch (mode) {
      case 0:
        holder = owner;
        episode = item;
        mPosition = position;
        actionSheet = this.dialog;
        // The sheet is dismissed after the holder handles the click, while the other branch only
        // hides it.
        holder.onEpisodeClick(episode, mPosition);
        actionSheet.dismiss();
        return;
      default:
        holder = owner;
        episode = item;
        mPosition = position;
        dialog = this.dialog;
        // Throws IndexOutOfBoundsException if position is not a valid index into getVideos().
        app.util.MediaOpener.playEpisodeInMxPlayer(
            holder.adapter.context, episode.getVideos().get(mPosition).getLink(), item,
            holder.adapter.configProvider
        );
        dialog.hide();
    }
  }

  public DownloadClickListener(SeasonsAdapter.SeasonViewHolder owner, app.media.EpisodeItem season, int
      position, BottomSheetDialog dialog, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.item = season;
    this.position = position;
    this.dialog = dialog;
  }

}
