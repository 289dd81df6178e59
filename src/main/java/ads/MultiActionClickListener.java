/*
 * Dialog-item click handler shared by two quality pickers, with actionType choosing how the
 * untyped fields are cast. Type 0 comes from QualityDialogCallback and downloads the picked
 * QualityOption's URL for the episode and the content item at position. Any other type comes from
 * QualityChooserCallback. In that case the picked URL goes to a connected Cast session if there is
 * one, otherwise to a player bottom sheet when the settings ask for it, or else it is streamed
 * directly. In every branch the dialog's which indexes items, so the dialog rows must be in the
 * same order as items.
 */
package ads;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.details.AdConstants;
import app.details.DownloadActionClickListener;
import app.details.QualityChooserCallback;
import app.feed.HomeFeed;
import app.listeners.AdRewardClickListener;
import app.listeners.BottomSheetClickListener;
import app.listeners.EpisodeActionClickListener;
import quality.QualityOption;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the download branch and every other value takes the playback branch. In the
     * playback branch owner, item and history must be a QualityChooserCallback, a HomeFeed and a
     * History, or the casts throw.
     */
    public final int actionType;
        public final Object owner;
        public final Object item;
        public final ArrayList items;
        public final Object history;
        public final int position;

    public MultiActionClickListener(Object owner, Object item, ArrayList items, Object history, int position, int actionType) {


        this.owner = owner;
        this.item = item;
        this.items = items;
        this.history = history;
        this.position = position;
        this.actionType = actionType;
    }

    // DialogInterface.OnClickListener implementation with type-specific logic based on actionType
        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            switch (actionType) {
                case 0: { // Quality picked in the QualityDialogCallback dialog
                    QualityDialogCallback  qualityDialogCallback = (QualityDialogCallback)owner;
                    app.media.EpisodeItem  episodeItem = (app.media.EpisodeItem)item;
                    ArrayList  qualityOptions = items;
                    // In this branch history carries the content list and position indexes it.
                    // Position is not a quality index here; which is.
                    List  contentItems = (List)history;
                    int  insideIndex = position;

                    qualityDialogCallback.owner.startDownload(episodeItem, ((QualityOption)qualityOptions.get(which)).url, (app.media.ContentItem)contentItems.get(insideIndex));
                    return;
                }
                default: { // Quality picked in the QualityChooserCallback dialog
                    QualityChooserCallback qualityChooserCallback = (QualityChooserCallback)owner;
                    HomeFeed  feedItem = (HomeFeed)item;
                    ArrayList  qualityOptions = items;
                    History  historyItem = (History)history;
                    int  position = this.position;

                    // The shared CastContext is looked up with the adapter's context on every
                    // click, so a session that started after the dialog opened is still found.
                    CastSession castSession = CastContext.getSharedInstance(qualityChooserCallback.owner.outer.adapter.context).getSessionManager().getCurrentCastSession();
                    // A session that exists but is not connected falls through to local playback.
                    if (castSession != null && castSession.isConnected()) {

                        // The episode name comes from the outer holder's history, while
                        // historyItem is passed separately.
                        AdConstants.startCasting(qualityChooserCallback.owner.outer.adapter,  feedItem, ((QualityOption)qualityOptions.get(which)).url, castSession, qualityChooserCallback.owner.outer.history.episodeName, historyItem);

                        return;
                    }
                    // Player choice 1 builds the bottom sheet of player rows. Any other value
                    // streams straight away through HistoryRemover.startStream with the picked
                    // URL.
                    if (qualityChooserCallback.owner.outer.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {

                            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(qualityChooserCallback.owner.outer.adapter.context);
                            bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        // The sheet opens fully expanded and can be dismissed with back or a touch
                        // outside it.
                        BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                            bottomSheetDialog.setCanceledOnTouchOutside(true);
                            bottomSheetDialog.setCancelable(true);
                            bottomSheetDialog.show();
                        final LinearLayout ly = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                        final LinearLayout ly2 = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                        final LinearLayout ly3 = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        final LinearLayout ly4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                        final LinearLayout ly5 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                        final LinearLayout ly6 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWith);
                        final LinearLayout ly7 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith);
                        final LinearLayout ly8 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                            final LinearLayout lyMoreWith = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyMoreWith);
                            // The more row is made visible, and the download, share, report and
                            // comment rows are hidden, leaving the player rows and more.
                            lyMoreWith.setVisibility(LinearLayout.VISIBLE);
                        ly6.setVisibility(LinearLayout.GONE);
                        ly5.setVisibility(LinearLayout.GONE);
                        ly7.setVisibility(LinearLayout.GONE);
                        ly8.setVisibility(LinearLayout.GONE);
                        // Every row listener receives the same qualityOptions and which, so each
                        // row acts on the link picked in the list. The more row gets only the
                        // callback and historyItem.
                        lyMoreWith.setOnClickListener(new MultiClickListener(qualityChooserCallback, historyItem, 4));
                        ly.setOnClickListener(new EpisodeActionClickListener(qualityChooserCallback, qualityOptions, which, feedItem, bottomSheetDialog, 8));
                        ly2.setOnClickListener(new BottomSheetClickListener(qualityChooserCallback, qualityOptions, which, feedItem, bottomSheetDialog, 9));
                        ly4.setOnClickListener(new AdRewardClickListener(qualityChooserCallback,  qualityOptions, which, feedItem, bottomSheetDialog, 10));
                        // Only the easyplexPlayer row also receives historyItem and position.
                        ly3.setOnClickListener(new DownloadActionClickListener(qualityChooserCallback, feedItem, historyItem, position, qualityOptions, which, bottomSheetDialog));
                    }
                    else AdConstants.HistoryRemover.startStream(qualityChooserCallback.owner.outer, feedItem, historyItem, position, ((QualityOption)qualityOptions.get(which)).url);
                }
            }
    }
}
