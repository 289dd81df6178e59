/*
 * Handles a tap in the series quality dialog that SerieLinksCallback fills, where the tapped index
 * picks one QualityOption. If the host activity has a connected cast session, that link is cast at
 * once. Otherwise, with the player chooser setting at 1, a bottom sheet offers player buttons
 * bound to the same index, and with it off the link plays directly through SerieDetailsActivity.
 * All context and settings are reached through the callback's host.
 */
package ads;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieLinksCallback;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.ui.dialogs.QualityChoiceClickListener;
import app.feed.HomeFeed;
import app.helpers.DialogUtils;
import app.listeners.DialogActionListener;
import app.listeners.DialogOptionClickListener;
import quality.QualityOption;

public final class StreamSheetClickListener implements DialogInterface.OnClickListener {

    public final SerieLinksCallback callback;
    public final HomeFeed series;
    /**
     * Raw list of QualityOption in dialog order; each element is cast when read.
     */
    public final ArrayList qualities;
    public final History history;
    public final Media media;

    public StreamSheetClickListener(SerieLinksCallback callback, HomeFeed matchingSeason, ArrayList qualities, History episode, Media media) {
        this.callback = callback;
        this.series = matchingSeason;
        this.qualities = qualities;
        this.history = episode;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BottomSheetDialog dialog;
        Session castSession = this.callback.host.activity.castSession;
        // Casting takes priority, and the return skips both the chooser and direct play.
        if (castSession != null && castSession.isConnected()) {
            this.callback.host.startCasting(this.series, ((QualityOption) this.qualities.get(i)).url);
            return;
        }
        // Setting value 1 builds the sheet through DialogUtils and gets the vlc view through a
        // helper that takes the dialog; the download, report, share and comment rows are hidden
        // and the titles relabelled.
        if (this.callback.host.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            dialog = new BottomSheetDialog(this.callback.host.activity);
            DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
            LinearLayout vlc = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            LinearLayout downLoadWith = (LinearLayout) dialog.findViewById(R.id.lyDownWith);
            LinearLayout shareWith = (LinearLayout) dialog.findViewById(R.id.lyShareWith);
            LinearLayout commentWith = (LinearLayout) dialog.findViewById(R.id.lyCommentWith);
            LinearLayout reportWith = (LinearLayout) dialog.findViewById(R.id.lyReportWith);
            TextView titleType = (TextView) dialog.findViewById(R.id.titleType);
            TextView titleWebcast = (TextView) dialog.findViewById(R.id.titleWebcast);
            titleType.setText("Assistir");
            titleWebcast.setText("Transmitir");
            downLoadWith.setVisibility(View.GONE);
            reportWith.setVisibility(View.GONE);
            shareWith.setVisibility(View.GONE);
            commentWith.setVisibility(View.GONE);
            // Every button listener gets the tapped index i, so each player opens the same
            // quality; the vlc listener takes the activity where the others take the callback.
            webCast.setOnClickListener(new QualityChoiceClickListener(this.callback, this.series, this.qualities, i, dialog, 4));
            vlc.setOnClickListener(new DialogActionListener(this.callback.host.activity, this.series, this.qualities, i, dialog));
            mxPlayer.setOnClickListener(new DialogOptionClickListener(this.callback, this.series, this.qualities, i, dialog, 6));
            // The in-app player button plays through StreamItemClickListener, which also hides the
            // sheet.
            easyplex.setOnClickListener(new StreamItemClickListener(this.callback, this.qualities, i, this.history, this.series, this.media, dialog));
            // Playback is left to the sheet's buttons once it is built.
            return;
        }
        // Chooser off: for example, tapping i = 2 plays qualities.get(2).url with the stored
        // history, series and media.
        SerieDetailsActivity.playEpisodeLink(this.callback.host.activity, ((QualityOption) this.qualities.get(i)).url, this.history, this.series, this.media);
    }
}
