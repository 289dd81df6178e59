/*
 * Acts on one choice in the episode sheet, using the holder, episode, position and sheet fixed at
 * construction. Mode 0 may put the download behind a login prompt. Modes 1 and above start
 * playback and then hide the sheet instead of dismissing it.
 */
package ads;

import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

/**
 * Handles the episode action sheet. Mode 0 downloads, mode 1 plays the first video, and other
 * modes send the video at position to the web caster.
 */
public final class DownloadOptionsListener implements View.OnClickListener {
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
    androidx.appcompat.app.AppCompatDialog alertDialog;
    Dialog dialog;
    switch (mode) {
      case 0:
        holder = owner;
        episode = item;
        mPosition = position;
        alertDialog = this.dialog;
        // Downloads may require a signed-in user, depending on the settings
        if (holder.adapter.configProvider.getSettings().getLoginRequired() == 1) {
          // A user whose id is null counts as signed out; loadUser is consulted only when the
          // settings require login.
          if (holder.adapter.userSession.loadUser().getId() == null) {
            // The snackbar text is empty because its content comes from the inflated login layout,
            // which is added as the first child of the snackbar's own layout.
            Snackbar snackbar = Snackbar.make(holder.binding.episodeLayout, "", Snackbar.LENGTH_LONG);
            View inflate =
                LayoutInflater.from(owner.adapter.context).inflate(R.layout.snackbar_login, null);
            ((TextView) inflate.findViewById(R.id.desc_snackbar)).setText(
                "Você precisa fazer o login para baixar este episódio!"
            );
            ((Snackbar.SnackbarLayout) snackbar.getView()).setBackgroundColor(Color.TRANSPARENT);
            // A transparent background and zero padding let the inflated view fill the snackbar
            // without its default styling.
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            inflate.findViewById(R.id.tv_undo)
                .setOnClickListener(new app.clicklisteners.MediaActionListener(holder, snackbar, 11));
            snackbarLayout.addView(inflate, 0);
            snackbar.show();
          } else {
            holder.onDownloadClick(episode, mPosition);
          }
        } else {
          holder.onDownloadClick(episode, mPosition);
        }
        // The sheet is dismissed on every mode-0 path, including when the login prompt appears
        // instead of a download.
        alertDialog.dismiss();
        return;
      case 1:
        holder = owner;
        episode = item;
        mPosition = position;
        dialog = this.dialog;
        // Always plays the first video whatever the position, which is still passed to openPlayer;
        // an empty video list throws.
        holder.openPlayer(episode, mPosition, episode.getVideos().get(0).getLink(),
            episode.getVideos().get(0));
        dialog.hide();
        return;
      default:
        holder = owner;
        episode = item;
        mPosition = position;
        dialog = this.dialog;
        app.util.MediaOpener.playEpisodeInWebCast(
            holder.adapter.context, episode.getVideos().get(mPosition).getLink(), item,
            holder.adapter.configProvider
        );
        dialog.hide();
    }
  }

  public DownloadOptionsListener(SeasonsAdapter.SeasonViewHolder owner, app.media.EpisodeItem content, int position,
      BottomSheetDialog dialog, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.item = content;
    this.position = position;
    this.dialog = dialog;
  }

}
