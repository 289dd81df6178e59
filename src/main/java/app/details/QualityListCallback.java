/*
 * Receives the resolved stream links for a home-feed entry and decides how to play them. If the
 * resolver says a resolution must be chosen, it lists each link's quality in a dialog. Otherwise
 * it either shows a bottom sheet of player choices or plays the first link at once, depending on
 * the player-chooser mode in the app config. Every UI call reaches the context and config through
 * parent.remover.owner.
 */
package app.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import app.helpers.DialogUtils;
import app.listeners.DialogClickListener;
import app.listeners.SheetClickListener;
import favourites.ClickActionListener;
import app.player.action.DialogActionListener;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class QualityListCallback implements VideoUrlResolver.ResolverListener {
    /**
     * owner, parent and holder all hold the same callback object set in the constructor; this
     * class itself reads only parent.
     */
    public final AdConstants.HistoryRemover.Callback owner;
    public final AdConstants.HistoryRemover.Callback parent;
    public final AdConstants.HistoryRemover.Callback holder;
    public final History history;
    public final HomeFeed item;
    /**
     * The feed position, passed unchanged to every handler and to playFeed.
     */
    public final int position;

    public QualityListCallback (AdConstants.HistoryRemover.Callback parent, History history, HomeFeed item, int position) {
        this.parent = parent;
        this.owner = parent;
        this.holder = parent;
        this.history = history;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean need_reso) {
        // need_reso true means the user must pick a quality before anything plays.
        if (need_reso) {
            if (links != null) {
                // several qualities: let the user pick one
                CharSequence[] sequences = new CharSequence[links.size()];
                // sequences[i] is the label of links.get(i), so the index the user taps lines up
                // with the same index in links. For example, tapping the second label refers to
                // links.get(1).
                for (int i = 0; i < links.size(); i++) {
                    sequences[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.remover.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.parent.remover.owner.context.getString(R.string.select_qualities));
                androidx.appcompat.app.AlertDialog.Builder p = builder;
                p.setCancelable(true);
                // The item listener gets the full links list along with history, item and
                // position, so it can act on whichever index is tapped.
                StreamOptionClickListener callback = new StreamOptionClickListener(this, this.history, links, this.item, this.position);
                p.setItems(sequences, callback);
                builder.show();
            } else {
                // When a choice is required but the resolver returned null, only a short toast
                // appears and nothing plays.
                Toast.makeText(this.parent.remover.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Player-chooser mode 1 lets the user choose a player from a bottom sheet; any other
            // mode skips straight to playback.
            if (this.parent.remover.owner.config.loadConfig().getPlayerChooserMode() == 1) {
                BottomSheetDialog dialog = new BottomSheetDialog(this.parent.remover.owner.context);
                DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
                // The vlc row is obtained through OverviewDialogHelpers.showDialog, and the other
                // rows through findViewById. Every one of these ids must exist in
                // dialog_bottom_stream, or the calls below throw NullPointerException.
                LinearLayout vlc = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
                LinearLayout mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easy = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout cast = (LinearLayout) dialog.findViewById(R.id.webCast);
                LinearLayout old = (LinearLayout) dialog.findViewById(R.id.lyDownWith);
                LinearLayout shareWith = (LinearLayout) dialog.findViewById(R.id.lyShareWith);
                LinearLayout ll_repotWith = (LinearLayout) dialog.findViewById(R.id.lyReportWith);
                LinearLayout lyCommentWith = (LinearLayout) dialog.findViewById(R.id.lyCommentWith);
                LinearLayout lyMoreWith = (LinearLayout) dialog.findViewById(R.id.lyMoreWith);
                // Only the More row is forced visible; the share, download, report and comment
                // rows are hidden for feed playback.
                lyMoreWith.setVisibility(View.VISIBLE);
                shareWith.setVisibility(View.GONE);
                old.setVisibility(View.GONE);
                ll_repotWith.setVisibility(View.GONE);
                lyCommentWith.setVisibility(View.GONE);
                // Each row gets its own listener over the same links, item and dialog. The integer
                // arguments 9, 11 and 8 are passed through as given.
                lyMoreWith.setOnClickListener(new ClickActionListener(this, this.history, 9));
                vlc.setOnClickListener(new DialogClickListener(this, links, this.item, dialog, 9));
                mx.setOnClickListener(new SheetClickListener(this, links, this.item, dialog, 11));
                cast.setOnClickListener(new DialogActionListener(this, links, this.item, dialog, 8));
                easy.setOnClickListener(new FeedPlayActionClickListener(this, this.item, this.history, this.position, links, dialog));
            } else {
                // The first link is played without asking, so in this branch links must be
                // non-null and hold at least one entry.
                AdConstants.HistoryRemover.playFeed(this.parent.remover, this.item, this.history, this.position, links.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        // A resolver failure shows only a generic toast; the dialogs and playback are skipped.
        Toast.makeText(this.parent.remover.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
