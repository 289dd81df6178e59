/*
 * Receives resolved stream links from VideoUrlResolver and decides how to present them. When
 * showList is set, it shows a dialog of quality labels whose taps go to MultiActionClickListener.
 * Otherwise it uses only the first link: it casts it if a Cast session is connected, offers a
 * bottom sheet of players when the player setting is 1, or opens the player directly. All UI uses
 * the Context reached through owner.outer.host, and selection, history and position are passed on
 * unchanged to whichever listener or player call handles the link.
 */
package app.details;

import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.browse.ClickDispatcher;
import app.feed.HomeFeed;
import app.helpers.DialogUtils;
import app.listeners.DialogActionClickListener2;
import app.listeners.DialogClickDispatcher;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;

public class QualityChooserCallback implements VideoUrlResolver.ResolverListener {
    /**
     * holder, callback and owner all hold the same StreamingHolderB, assigned from the single
     * constructor argument.
     */
    public final AdConstants.HistoryRemover.StreamingHolderB holder;
    public final AdConstants.HistoryRemover.StreamingHolderB callback;
    public final HomeFeed selection;
    public final History history;
    /**
     * This index is handed to the player calls and listeners alongside selection and history.
     */
    public final int position;
    public final AdConstants.HistoryRemover.StreamingHolderB owner;

    public QualityChooserCallback(AdConstants.HistoryRemover.StreamingHolderB owner, HomeFeed selection, History history, int position){
        this.owner=owner;
        this.callback = owner;
        this.holder = owner;
        this.selection=selection;
        this.history=history;
        this.position=position;
    }

    @Override
    public void onLinks(final ArrayList<QualityOption> offsets, boolean showList) {
        if (showList) {
            if (offsets != null) {
                // Labels are copied in order, so dialog row i corresponds to offsets.get(i), and
                // the click listener can look up the link by the tapped index.
                CharSequence[] items = new CharSequence[offsets.size()];
                for (int i = 0; i < offsets.size(); i++) {
                    items[i] = offsets.get(i).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.outer.host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.outer.host.context.getString(R.string.select_qualities));
                androidx.appcompat.app.AlertDialog.Builder controller = builder;
                controller.setCancelable(true);
                HomeFeed homefeed=this.selection;
                History history=this.history;
                int pos=this.position;
                controller.setItems(items, new ads.MultiActionClickListener(this, homefeed, offsets, history, pos, 1));
                builder.show();
                return;
            }

            // Reached only when showList is set but offsets is null; a short toast appears instead
            // of the dialog.
            Toast.makeText(this.owner.outer.host.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // A Cast session that exists and is connected takes priority over the player setting.
            CastSession castSession = com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.currentCastSession(this.owner.outer.host.context);
            if (castSession != null && castSession.isConnected()) {
                // history here is the field, because the local history is declared only in the
                // later branch; the title is read from owner.outer.history rather than from that
                // field.
                AdConstants.startCasting(this.owner.outer.host, this.selection, offsets.get(0).url, castSession, this.owner.outer.history.getTitle(),
                        history);
            } else if (this.owner.outer.host.settingsManager.getSettings().getPlayerSelection() == 1) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.owner.outer.host.context);
                // The sheet uses the same layout and bottom-sheet id as the one
                // DialogClickListener builds.
                DialogUtils.setupBottomSheet(bottomSheetDialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
                LinearLayout linearLayout = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(bottomSheetDialog, true, R.id.vlc);
                LinearLayout linearLayout5 = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout6 = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout7 = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                LinearLayout linearLayout8 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                LinearLayout linearLayout9 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWith);
                LinearLayout linearLayout10 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith);
                LinearLayout linearLayout11 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                LinearLayout linearLayout12 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyMoreWith);
                // As in DialogClickListener, only the more row is left visible among the action
                // rows.
                linearLayout12.setVisibility(View.VISIBLE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                History history=this.history;
                linearLayout12.setOnClickListener(new ClickDispatcher(this, history, 11));
                HomeFeed feed=this.selection;
                // Unlike in DialogClickListener, no item index is passed here, because no quality
                // row was tapped on this path.
                linearLayout.setOnClickListener(new DialogClickDispatcher(this, offsets, feed, bottomSheetDialog, 6));
                feed=this.selection;
                linearLayout5.setOnClickListener(new app.listeners.DialogClickListener(this, offsets, feed, bottomSheetDialog, 10));
                feed=this.selection;
                linearLayout7.setOnClickListener(new DialogActionClickListener2(this, offsets, feed, bottomSheetDialog, 10));
                feed=this.selection;
                history=this.history;
                int pos=this.position;
                linearLayout6.setOnClickListener(new BottomSheetAction(this, feed, history, pos, offsets, bottomSheetDialog));
            } else {
                // On this plain path the first link goes straight to the player together with
                // position, so offsets must hold at least one entry here and in the branches
                // above.
                AdConstants.HistoryRemover.openPlayerWithIndex(this.owner.outer, this.selection, this.history, this.position, offsets.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.owner.outer.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
