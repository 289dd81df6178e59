/*
 * Click handler that opens an options view for one list item, chosen by an integer mode. Modes 0
 * and 2 hand the holder's adapter, the Media and its position to static sheet builders on
 * MediaAdapter and MediaAdapter2. Modes 1 and 3 build a cinema bottom sheet whose access row gets
 * a further listener. Every other mode builds a seasons sheet for an EpisodeItem and wires its
 * four action rows. owner and item are cast per mode, so whoever creates the listener must pass
 * the holder and item types that match that mode.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.browse.MediaListAdapter;
import ads.DownloadClickListener;
import ads.DownloadOptionsListener;
import ads.SeasonsAdapter;
import app.clicks.MediaActionListener;
import app.player.action.ActionClickListener;
import app.media.EpisodeItem;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;
    public final int position;

    public  DialogClickListener2(Object owner, Object item, final int position, final int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The mode is fixed at construction, so one listener instance always opens the same kind
        // of sheet.
        switch (this.type) {
            case 0: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.owner;
                Media media = (Media) this.item;
                int itemPosition = this.position;
                MediaAdapter.showMediaOptions(holder.adapter, media, itemPosition);
                return;
            }
            case 1: {
                EpisodeListAdapter.MediaViewHolder holder2 = (EpisodeListAdapter.MediaViewHolder) this.owner;
                Media media2 = (Media) this.item;
                int itemPosition2 = EpisodeListAdapter.MediaViewHolder.TYPE_MEDIA;
                // Fails fast with NullPointerException when owner is null, before any dialog is
                // created.
                Objects.requireNonNull(holder2);
                BottomSheetDialog dialog = new BottomSheetDialog(holder2.adapter.context);
                dialog.setContentView(R.layout.dialog_cinema);
                // design_bottom_sheet exists only after setContentView, so this expansion must
                // follow it; the sheet opens fully expanded instead of peeking.
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                LinearLayout layout = dialog.findViewById(R.id.lyAcessWith);
                // Mode 7 of ClickActionListener receives the holder and media, so the access
                // action can reach the adapter through the holder.
                layout.setOnClickListener(new app.listeners.ClickActionListener(holder2, media2, 7));
                return;
            }
            case 2: {
                MediaAdapter2.MediaViewHolder holder3 = (MediaAdapter2.MediaViewHolder) this.owner;
                Media media3 = (Media) this.item;
                int itemPosition3 = this.position;
                MediaAdapter2.showDetailsSheet(holder3.adapter, media3, itemPosition3);
                return;
            }
            case 3: {
                MediaListAdapter holder4 = (MediaListAdapter) this.owner;
                Media media4 = (Media) this.item;
                Objects.requireNonNull(holder4);
                BottomSheetDialog dialog = new BottomSheetDialog(holder4.context);
                dialog.setContentView(R.layout.dialog_cinema);
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                ((LinearLayout) dialog.findViewById(R.id.lyAcessWith)).setOnClickListener(new ActionClickListener(holder4, media4, 23));
                return;
            }
            // The default branch catches every mode outside 0 to 3, and it treats owner as a
            // season holder and item as an episode.
            default: {
                SeasonsAdapter.SeasonViewHolder holder5 = (SeasonsAdapter.SeasonViewHolder) this.owner;
                EpisodeItem episode = (EpisodeItem) this.item;
                int i = this.position;
                int type = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                Objects.requireNonNull(holder5);
                BottomSheetDialog dialog = new BottomSheetDialog(holder5.adapter.context);
                dialog.setContentView(R.layout.dialog_seasons);
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                LinearLayout watch = dialog.findViewById(R.id.lyAssistirWith);
                LinearLayout report = dialog.findViewById(R.id.lyReportWith);
                LinearLayout download = dialog.findViewById(R.id.lyDownloadWith);
                LinearLayout watching = dialog.findViewById(R.id.lyWatchingWith);
                ((TextView) dialog.findViewById(R.id.txtVideoTitle)).setText(episode.getTitle());

                // Each of the four rows receives the holder, the episode and the same dialog, plus
                // its own mode constant; watch and download also receive the position.
                watch.setOnClickListener(new DownloadClickListener(holder5, episode, i, dialog, 0));
                download.setOnClickListener(new DownloadOptionsListener(holder5, episode, i, dialog, 0));
                report.setOnClickListener(new ActionClickListener3(holder5, dialog, episode, i, 2));
                watching.setOnClickListener(new MediaActionListener(holder5, episode, dialog, 13));
                return;
            }
        }

    }
}
