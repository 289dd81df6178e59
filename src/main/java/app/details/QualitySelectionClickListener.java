/*
 * Handles a tap in the quality-selection dialog for a home-feed item. When external players are
 * enabled, it opens a bottom sheet of player rows and passes the tapped position to each row's
 * listener. Otherwise it plays the chosen source at once through playFeedStream. The host
 * QualityListCallback supplies the context, the settings and the remover. The captured History,
 * sources, feed item and position are handed unchanged to the listeners or the player.
 */
package app.details;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.clicklisteners.WatchlistClickListener;
import app.ui.dialogs.OptionClickListener3;
import app.feed.HomeFeed;
import app.helpers.DialogUtils;
import app.listeners.AdRewardClickListener;
import app.listeners.BottomSheetClickListener;
import quality.QualityOption;

public final class QualitySelectionClickListener implements DialogInterface.OnClickListener {
    public final QualityListCallback host;
    public final History history;
    /**
     * sources is the same list whose labels filled the dialog, so a tapped position indexes
     * straight into it.
     */
    public final ArrayList sources;
    public final HomeFeed media;
    public final int position;

    public QualitySelectionClickListener(QualityListCallback host, History history, ArrayList sources, HomeFeed media, int position) {
        this.host = host;
        this.history = history;
        this.sources = sources;
        this.media = media;
        this.position = position;
    }

    /**
     * index is the tapped item's position. For example, tapping the third quality gives index 2;
     * every player row gets 2, and the direct path plays sources.get(2).url.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        QualityListCallback host = this.host;
        History history = this.history;
        ArrayList sources = this.sources;
        HomeFeed media = this.media;
        int position = this.position;
        // External players are offered in a bottom sheet only when enabled in the settings
        if (host.parent.remover.adConstants.settingsManager.getSettings().getEnableExternalPlayers() == 1) {
            BottomSheetDialog dialog = new BottomSheetDialog(host.parent.remover.adConstants.context);
            // The sheet uses the same stream layout as CastQualityCallback's, so the same row ids
            // are looked up below.
            DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
            LinearLayout vlcLayout = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            LinearLayout downloadLayout = (LinearLayout) dialog.findViewById(R.id.lyDownWith);
            LinearLayout shareLayout = (LinearLayout) dialog.findViewById(R.id.lyShareWith);
            LinearLayout reportLayout = (LinearLayout) dialog.findViewById(R.id.lyReportWith);
            LinearLayout commentLayout = (LinearLayout) dialog.findViewById(R.id.lyCommentWith);
            LinearLayout moreLayout = (LinearLayout) dialog.findViewById(R.id.lyMoreWith);
            // The more row stays visible while share, download, report and comment are hidden,
            // leaving the player choices plus more.
            moreLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.GONE);
            downloadLayout.setVisibility(View.GONE);
            reportLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            // The more row gets the History rather than the sources, so it acts on the item's
            // record, not on a stream.
            moreLayout.setOnClickListener(new WatchlistClickListener(host, history, 8));
            QualityListCallback host1;
            BottomSheetDialog dialog1;
            // host1 and dialog1 are assigned inside this call and then reused, so all row
            // listeners share the one host and sheet.
            vlcLayout.setOnClickListener(new BottomSheetClickListener(host1 = host, sources, index, media, dialog1 = dialog, 10));
            mxPlayerLayout.setOnClickListener(new AdRewardClickListener(host1, sources, index, media, dialog1, 11));
            webCastLayout.setOnClickListener(new OptionClickListener3(host1, sources, index, media, dialog1, 11));
            // The easyplexPlayer row is the one path here whose shown handler plays sources[index]
            // itself and then hides the sheet.
            easyplexPlayerLayout.setOnClickListener(new QualityOptionClickListener(host, media, history, position, sources, index, dialog));
        } else {
            // With external players off, no sheet appears; the tapped source plays at once.
            AdConstants.HistoryRemover.playFeedStream(host.parent.remover, media, history, position, ((QualityOption) sources.get(index)).url);
        }
    }
}
