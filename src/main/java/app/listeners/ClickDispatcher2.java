/*
 * Handles one click in three different ways, chosen by the integer type given at construction. The
 * stored holder and item are cast to whatever types that branch expects. Type 0 starts an episode
 * download when downloads are enabled in settings, and otherwise shows a dialog. Type 1 opens a
 * fully expanded bottom sheet for a media item and wires its access row to another listener. Every
 * other type passes the media and position to MediaListAdapter6's options. The type and the holder
 * must agree, or the cast fails with a ClassCastException when the click happens.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.comments.CommentItem;
import app.media.EpisodeItem;
import app.ui.dialogs.MediaListAdapter3;
import app.ui.dialogs.MediaListAdapter6;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else.
     */
    public final int type;
    public final Object holder;
    public final Object item;
    /**
     * Only branches 0 and the default read the position; branch 1 ignores it.
     */
    public final int position;

    public ClickDispatcher2(RecyclerView.ViewHolder viewHolder, Object item, int position, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommentsFragment.CommentsHolder holder = (CommentsFragment.CommentsHolder) this.holder;
                EpisodeItem commentItem = (EpisodeItem) this.item;
                int position = this.position;
                // Downloads count as enabled only when the setting is exactly 1; a value of 0, 2
                // or anything else takes the disabled path.
                if (holder.outer.settingsManager.getSettings().getDownloadEnabled() == 1) {
                    holder.startDownload(commentItem, position);
                } else {
                    String message = holder.outer.context.getString(R.string.download_disabled);
                    DialogHelper.showDownloadDisabled(holder.outer.context);
                }
                return;
            case 1:
                MediaListAdapter3.MediaViewHolder mediaViewHolder = (MediaListAdapter3.MediaViewHolder) this.holder;
                Media media = (Media) this.item;

                MediaListAdapter3 adapter = mediaViewHolder.outer;
                final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
                dialog.setContentView(R.layout.dialog_cinema);
                // Forces the sheet to STATE_EXPANDED so it opens at full height rather than in the
                // collapsed peek state.
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();

                LinearLayout linearLayout = dialog.findViewById(R.id.lyAcessWith);

                // The access row's click is handed to ActionClickListener3 with the adapter, the
                // media and code 5.
                linearLayout.setOnClickListener(new ActionClickListener3(adapter, media, 5));
                return;
            // Covers every type except 0 and 1.
            default:
                MediaListAdapter6.MediaViewHolder mediaViewHolder2 = (MediaListAdapter6.MediaViewHolder) this.holder;
                Media media2 = (Media) this.item;
                int position2 = this.position;
                MediaListAdapter6.showMediaOptions(mediaViewHolder2.outer, media2, position2);
                return;
        }
    }

}
