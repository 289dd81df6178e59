/*
 * Handles two actions from an episode sheet, chosen by mode, and only while the sheet is still
 * showing, so taps after it closes do nothing. Mode 0 starts a download for the episode at
 * position. Any other mode opens the report dialog for a signed-in user or shows a sign-in toast
 * otherwise.
 */
package ads;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReportClickListener implements View.OnClickListener {
  public final int mode;
  public final SeasonsAdapter.SeasonViewHolder owner;
  public final BottomSheetDialog dialog;
  public final app.media.EpisodeItem item;
  public final int position;

  @Override
  public final void onClick(View v) {
    SeasonsAdapter.SeasonViewHolder holder;
    BottomSheetDialog bottomSheetDialog;
    app.media.EpisodeItem episode;
    int mPosition;
    switch (mode) {
      case 0:
        holder = owner;
        bottomSheetDialog = dialog;
        episode = item;
        mPosition = position;
        if (bottomSheetDialog.isShowing()) {
          // The sheet stays open after the download starts.
          holder.onDownloadClick(episode, mPosition);
        }
        return;
      default:
        holder = owner;
        bottomSheetDialog = dialog;
        episode = item;
        if (bottomSheetDialog.isShowing()) {
          // Reporting requires a signed-in user
          if (holder.adapter.rewardManager.getUser().getId() == null) {
            // On this path the sheet stays open; only the report path dismisses it.
            View layout = LayoutInflater.from(holder.adapter.context)
                .inflate(R.layout.custom_toast, null, true);
            TextView msg = layout.findViewById(R.id.txtvw);
            msg.setText("Ops, Entre com sua conta para reportar esse conteúdo.");
            Toast view = new Toast(holder.adapter.context.getApplicationContext());
            view.setGravity(Gravity.BOTTOM, 0, 200);
            // Duration and view are set on the toast directly here and shown with show().
            view.setDuration(Toast.LENGTH_LONG);
            view.setView(layout);
            view.show();
          } else {
            // The position field is not used in this mode.
            holder.showReportDialog(episode);
            bottomSheetDialog.dismiss();
          }
        }
    }
  }

  public ReportClickListener(SeasonsAdapter.SeasonViewHolder owner, BottomSheetDialog dialog, app.media.EpisodeItem item, int position, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.dialog = dialog;
    this.item = item;
    this.position = position;
  }

}
