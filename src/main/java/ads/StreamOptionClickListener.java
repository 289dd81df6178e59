/*
 * Dialog-item handler for a list of stream qualities on the series screen, where n indexes items
 * as QualityOption entries. The details activity, reached through detailsAdapter.holder, supplies
 * the cast session, the settings and the context. A connected cast session takes precedence.
 * Otherwise the player-choice setting decides between building the player bottom sheet and calling
 * SerieDetailsActivity.playStream at once. In the sheet, each row gets its own listener carrying
 * the same items and n.
 */
package ads;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.EpisodeStreamCallback;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import app.helpers.DialogUtils;
import app.listeners.AdRewardClickListener;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.OptionClickListener3;
import quality.QualityOption;

/**
 * Handles the picked stream link: casts it, offers the player options or plays it directly.
 */

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final EpisodeStreamCallback detailsAdapter; public final HomeFeed owner;
            public final ArrayList items; public final History history; public final Media media;
    
        public StreamOptionClickListener(final EpisodeStreamCallback detailsAdapter, final HomeFeed owner, final ArrayList items, final History history, final Media media) {
            
           
        this.detailsAdapter = detailsAdapter;
        this.owner = owner;
            this.items = items;
            this.history = history;
            this.media = media;
    }

        @Override
        public final void onClick(final DialogInterface dialogInterface, final int n) {
    
            final EpisodeStreamCallback detailsAdapter = this.detailsAdapter;
            final HomeFeed owner = this.owner;
            final ArrayList items = this.items;
            final History history = this.history;
            final Media media = this.media;
            // The session is read from the activity's castSession field when the click happens,
            // not from CastContext, so it reflects whatever the activity last stored there.
            final Session currentCastSession = detailsAdapter.holder.activity.castSession;
            if (currentCastSession == null || !currentCastSession.isConnected()) {
                
                if (detailsAdapter.holder.activity.settingsManager.getSettings().getPlayerChoice() == 1) {
                        final BottomSheetDialog dialog = new BottomSheetDialog(detailsAdapter.holder.activity);
                        // setupBottomSheet receives the layout, the sheet container id, the state
                        // 3 and true. In BottomSheetBehavior, state 3 is STATE_EXPANDED, the same
                        // state MultiActionClickListener sets explicitly.
                        DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
                        // The vlc row is looked up through OverviewDialogHelpers.showDialog, given
                        // the dialog, true and the id, while the other rows come from plain
                        // findViewById.
                        final LinearLayout linearLayout = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
                        final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                        final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                        final LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);
                        final LinearLayout linearLayout5 = (LinearLayout)dialog.findViewById(R.id.lyDownWith);
                        final LinearLayout linearLayout6 = (LinearLayout)dialog.findViewById(R.id.lyShareWith);
                        final LinearLayout linearLayout7 = (LinearLayout)dialog.findViewById(R.id.lyCommentWith);
                        final LinearLayout linearLayout8 = (LinearLayout)dialog.findViewById(R.id.lyReportWith);
                        final TextView textView = (TextView)dialog.findViewById(R.id.titleType);
                        final TextView textView2 = (TextView)dialog.findViewById(R.id.titleWebcast);
                        textView.setText("Assistir");
                        textView2.setText("Transmitir");
                        // The download, report, share and comment rows are hidden, leaving the
                        // vlc, mxPlayer, easyplexPlayer and webCast rows, each of which gets a
                        // listener below.
                        linearLayout5.setVisibility(LinearLayout.GONE);
                        linearLayout8.setVisibility(LinearLayout.GONE);
                        linearLayout6.setVisibility(LinearLayout.GONE);
                        linearLayout7.setVisibility(LinearLayout.GONE);
                        // The webCast listener also gets owner. The easyplexPlayer listener also
                        // gets owner and media, so it can call playStream just as the direct path
                        // below does.
                        linearLayout4.setOnClickListener(new AdRewardClickListener(detailsAdapter, owner, items, n, dialog));
                        linearLayout.setOnClickListener(new OptionClickListener3(detailsAdapter, items, n, history, dialog, 8));
                        linearLayout2.setOnClickListener(new ActionClickListener(detailsAdapter, items, n, history, dialog, 4));
                        linearLayout3.setOnClickListener(new DialogHideClickListener(detailsAdapter, items, n, history, owner, media, dialog));
                        // Returning here keeps the direct playStream from also running, because
                        // the sheet's rows act later on their own clicks.
                        return;
                }
                SerieDetailsActivity.playStream(detailsAdapter.holder.activity, ((QualityOption) items.get(n)).url, history, owner, media);
                return;
            }
            // This line is reached only with a connected session. The chosen URL goes to the
            // holder's startCast together with owner, and history and media are not used.
            detailsAdapter.holder.startCast(owner, ((QualityOption) items.get(n)).url);
        }
}
