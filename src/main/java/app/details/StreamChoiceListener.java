/*
 * Handles a tap on one entry of a quality list for a Media video, where which is the index of the
 * tapped quality. A connected cast session takes precedence, and the chosen URL is sent to it.
 * Otherwise, player-chooser mode 1 opens a bottom sheet whose rows each wrap the same choice, and
 * any other mode plays the media at once through AdConstants.HistoryRemover.playMedia.
 */
package app.details;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import ads.ClickDispatcher;
import app.helpers.DialogUtils;
import quality.QualityOption;
import app.ui.dialogs.OptionClickListener;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback callback;
    /**
     * May be null when no cast session exists; onClick then falls through to local playback.
     */
    public final CastSession castSession;
    public final ArrayList options;
    public final Media media;
    public final History history;
    /**
     * The index of the video within the media, passed on unchanged to every handler.
     */
    public final int videoIndex;

    public StreamChoiceListener(QualityChoiceCallback callback, CastSession castSession, ArrayList options, Media media, History history, int videoIndex) {
        this.callback = callback;
        this.castSession = castSession;
        this.options = options;
        this.media = media;
        this.history = history;
        this.videoIndex = videoIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityChoiceCallback callback = this.callback;
        CastSession castSession = this.castSession;
        ArrayList options = this.options;
        Media media = this.media;
        History history = this.history;
        int videoIndex = this.videoIndex;
        // Fails fast with NullPointerException when no callback was supplied, before any branch
        // reads callback.parent.
        Objects.requireNonNull(callback);
        // The cast check comes first, so a connected session wins over the player-chooser setting.
        if (castSession != null && castSession.isConnected()) {
            AdConstants.HistoryRemover.castMedia(callback.parent.remover, castSession, ((QualityOption) options.get(which)).url, media);
        } else if (callback.parent.remover.owner.config.loadConfig().getPlayerChooserMode() == 1) {
            // let the user pick the player from a bottom sheet
            BottomSheetDialog dialog = new BottomSheetDialog(callback.parent.remover.owner.context);
            DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
            // Every row id looked up here must exist in dialog_bottom_stream, or the setVisibility
            // and setOnClickListener calls below throw NullPointerException.
            LinearLayout vlc = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            LinearLayout downWith = (LinearLayout) dialog.findViewById(R.id.lyDownWith);
            LinearLayout shareWith = (LinearLayout) dialog.findViewById(R.id.lyShareWith);
            LinearLayout reportWith = (LinearLayout) dialog.findViewById(R.id.lyReportWith);
            LinearLayout commentWith = (LinearLayout) dialog.findViewById(R.id.lyCommentWith);
            LinearLayout moreWith = (LinearLayout) dialog.findViewById(R.id.lyMoreWith);
            // The More row is shown and the share, download, report and comment rows are hidden,
            // the same layout QualityListCallback uses.
            moreWith.setVisibility(View.VISIBLE);
            shareWith.setVisibility(View.GONE);
            downWith.setVisibility(View.GONE);
            reportWith.setVisibility(View.GONE);
            commentWith.setVisibility(View.GONE);
            // The integer 5 is passed to ClickDispatcher as given, together with the history
            // entry.
            moreWith.setOnClickListener(new ClickDispatcher(callback, history, 5));
            // All four player rows share options, which, media, videoIndex and dialog, so
            // whichever row is tapped plays the same quality and hides this sheet.
            vlc.setOnClickListener(new VlcActionClickListener(callback, options, which, media, videoIndex, dialog));
            // The mxPlayer row uses ShareActionClickListener, which calls
            // ViewUtils.playWithMxPlayer. The webCast row below uses CopyActionClickListener,
            // which calls playWithWebCast.
            mxPlayer.setOnClickListener(new ShareActionClickListener(callback, options, which, media, videoIndex, dialog));
            webCast.setOnClickListener(new CopyActionClickListener(callback, options, which, media, videoIndex, dialog));
            easyplexPlayer.setOnClickListener(new PlayActionClickListener(callback, media, videoIndex, history, options, which, dialog));
        } else {
            // Default path: plays the tapped quality at once. For example, which = 1 plays
            // options.get(1).url for video videoIndex.
            AdConstants.HistoryRemover.playMedia(callback.parent.remover, media, videoIndex, history, ((QualityOption) options.get(which)).url);
        }
    }
}
