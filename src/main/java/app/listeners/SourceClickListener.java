/*
 * Responds to picking a quality option in a dialog, where which indexes a list of QualityOption
 * and position identifies the episode. It checks the shared cast context at click time. With a
 * connected session it hands the option's URL to the parent's cast queue popup. Otherwise it opens
 * the parent's player directly, or, when player mode is 1, shows a stream bottom sheet whose rows
 * each get a dedicated click listener. Kind picks the holder type, and the seasons side also wires
 * report and comment rows and uses different listener codes.
 */
package app.listeners;

import ads.SeasonsAdapter.SeasonViewHolder.AdNetworkBridge;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.view.View;

import com.garvara.tv.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;
import quality.QualityOption;

import java.util.ArrayList;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    // 0 serves a comments row, any other value a seasons row
    public final int kind;

    /**
     * Cast in onClick to a comments details row holder for kind 0 or an AdNetworkBridge otherwise;
     * a mismatch throws ClassCastException.
     */
    public final Object holder;
    public final EpisodeItem items;
    /**
     * Raw list whose elements are cast to QualityOption on use; which must be a valid index into
     * it.
     */
    public final ArrayList options;
    /**
     * Episode position handed to the player and sheet listeners, unlike which, which selects a
     * quality option.
     */
    public final int position;

    public SourceClickListener(Object holder, EpisodeItem episodeItem, ArrayList options, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = episodeItem;
        this.options = options;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                CommentsFragment.CommentsHolder.DetailsRowHolder holder = (CommentsFragment.CommentsHolder.DetailsRowHolder) this.holder;
                EpisodeItem episodeItem = this.items;
                ArrayList options = this.options;
                int position = this.position;

                // Looked up at click time, so a session started or ended after the dialog opened
                // is taken into account.
                CastSession session = CastContext.getSharedInstance(holder.parent.owner.context)
                        .getSessionManager()
                        .getCurrentCastSession();

                // A missing session and a disconnected one are both treated as local playback.
                if (session == null || !session.isConnected()) {
                    // Player mode 1 lets the user choose a player from a sheet; any other mode
                    // opens the built-in player directly.
                    if (holder.parent.owner.configProvider.getSettings().getPlayerMode() == 1) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(holder.parent.owner.context);
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        // Forced fully expanded so every row is visible without dragging.
                        BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.show();
                        LinearLayout vlcLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                        ((LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith)).setOnClickListener(new ReportClickListener2(holder, bottomSheetDialog, episodeItem, position, 0));

                        // Each row's listener gets the options list and which, so the chosen
                        // quality travels with it; the trailing ints select behaviour inside those
                        // listeners.
                        vlcLayout.setOnClickListener(new EpisodeActionClickListener(holder, options, which, episodeItem, bottomSheetDialog, 1));
                        mxPlayerLayout.setOnClickListener(new BottomSheetClickListener(holder, options, which, episodeItem, bottomSheetDialog, 0));
                        webCastLayout.setOnClickListener(new AdRewardClickListener(holder, options, which, episodeItem, bottomSheetDialog, 0));
                        easyplexLayout.setOnClickListener(new SheetActionClickListener(holder, episodeItem, position, options, which, bottomSheetDialog, 0));
                    } else {
                        // Uses the chosen option's URL but always the episode's first item, so an
                        // empty item list throws here.
                        holder.parent.openPlayer(episodeItem, position, ((QualityOption) options.get(which)).url, episodeItem.getItems().get(0));
                    }
                } else {
                    // Casting receives only the URL string of the chosen option, not the
                    // QualityOption itself.
                    holder.parent.showCastQueuePopup(episodeItem, session, ((QualityOption) options.get(which)).url);
                }
                break;
            }
            default: {
                // Seasons rows arrive as an AdNetworkBridge whose parent exposes the same owner,
                // openPlayer and showCastQueuePopup used in the comments branch.
                AdNetworkBridge adapter = (AdNetworkBridge) this.holder;
                EpisodeItem episodeItem = this.items;
                ArrayList options = this.options;
                int position = this.position;
                
                CastSession session = CastContext.getSharedInstance(adapter.parent.owner.context)
                        .getSessionManager()
                        .getCurrentCastSession();
                
                if (session == null || !session.isConnected()) {
                    if (adapter.parent.owner.configProvider.getSettings().getPlayerMode() == 1) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adapter.parent.owner.context);
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.show();
                        LinearLayout vlcLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                        // The seasons layout also has download, comment and report rows that the
                        // comments branch leaves without listeners.
                        LinearLayout downloadLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                        LinearLayout commentLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                        ((LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith)).setOnClickListener(new AdActionClickListener(adapter, bottomSheetDialog, episodeItem, position));
                        // Only a value of exactly 1 shows the comment row; every other value hides
                        // it with GONE so it takes no space.
                        if (adapter.parent.owner.configProvider.getSettings().getCommentsEnabled() == 1) {
                            commentLayout.setVisibility(View.VISIBLE);
                        } else {
                            commentLayout.setVisibility(View.GONE);
                        }
                        // Listener codes here (3, 6, 7, 7, 1) differ from the comments branch (0,
                        // 1, 0, 0, 0), so the same listener classes act in their seasons mode.
                        downloadLayout.setOnClickListener(new ReportClickListener2(adapter, bottomSheetDialog, episodeItem, position, 3));
                        vlcLayout.setOnClickListener(new EpisodeActionClickListener(adapter, options, which, episodeItem, bottomSheetDialog, 6));
                        mxPlayerLayout.setOnClickListener(new BottomSheetClickListener(adapter, options, which, episodeItem, bottomSheetDialog, 7));
                        webCastLayout.setOnClickListener(new AdRewardClickListener(adapter, options, which, episodeItem, bottomSheetDialog, 7));
                        easyplexLayout.setOnClickListener(new SheetActionClickListener(adapter, episodeItem, position, options, which, bottomSheetDialog, 1));
                    } else {
                        // As in the comments branch, the player gets the chosen URL with the
                        // episode's first item.
                        adapter.parent.openPlayer(episodeItem, position, ((QualityOption) options.get(which)).url, episodeItem.getItems().get(0));
                    }
                } else {
                    // Reuses the session found above, which is known to be connected on this path.
                    adapter.parent.showCastQueuePopup(episodeItem, session, ((QualityOption) options.get(which)).url);
                }
                break;
            }
        }
    }
}
