/*
 * Starts playback from a choice made in a bottom-sheet dialog, then hides the sheet. Kind 0 hands
 * media, position, a URL string and a MediaLink to MovieDetailsActivity.saveHistoryAndPlay. Any
 * other kind treats activity as a QualityChoiceCallback, extra as History and options as a list of
 * QualityOption, and plays the first option's URL through HistoryRemover.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import app.details.AdConstants;
import app.details.QualityChoiceCallback;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.episode.MediaLink;

import quality.QualityOption;

import java.util.ArrayList;

public final class DialogClickListener2
        implements View.OnClickListener {

    /**
     * Sheet hidden after playback is requested in either branch.
     */
    public final BottomSheetDialog dialog;
    /**
     * Cast to MovieDetailsActivity for kind 0, or to QualityChoiceCallback otherwise.
     */
    public final Object activity;
    public final Media media;
    public final int position;
    /**
     * A URL String for kind 0, or a History entry otherwise.
     */
    public final Object extra;
    /**
     * A MediaLink for kind 0, or an ArrayList of QualityOption otherwise.
     */
    public final Object options;
    public final int kind;

    public DialogClickListener2(Object activity, Media media, int position, Object extra, Object options, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
        this.position = position;
        this.extra = extra;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) activity;
                Media movieMedia = media;
                int moviePosition = position;
                String movieUrl = (String) extra;
                MediaLink movieLink = (MediaLink) options;
                Dialog movieDialog = dialog;
                int unused = MovieDetailsActivity.NONE;
                // Playback and history saving are requested before the sheet is hidden.
                movieActivity.saveHistoryAndPlay(movieMedia, moviePosition, movieUrl, movieLink);
                movieDialog.hide();
                break;
            default:
                QualityChoiceCallback historyCallback = (QualityChoiceCallback) activity;
                Media historyMedia = media;
                int historyPosition = position;
                History history = (History) extra;
                // Unchecked cast: the list's element type is not verified here, and an empty list
                // makes get(0) below throw IndexOutOfBoundsException.
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) options;
                Dialog historyDialog = dialog;
                // Only the first quality's URL is used, whatever else the list holds.
                AdConstants.HistoryRemover.playMedia(historyCallback.parent.outer, historyMedia, historyPosition, history, qualities.get(0).url);
                // hide() keeps the dialog object for reuse, unlike dismiss().
                historyDialog.hide();
                break;
        }
    }
}
