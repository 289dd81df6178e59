/*
 * Plays one chosen quality of a series episode when its button in the player chooser sheet is
 * tapped, then hides that sheet. StreamSheetClickListener builds it with the tapped dialog index,
 * the link list and the episode's history, series and media records.
 */
package ads;

import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieLinksCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

public final class StreamItemClickListener implements View.OnClickListener {

    public final SerieLinksCallback callback;
    public final ArrayList qualities;
    /**
     * Index into qualities fixed at construction; the button always plays that entry.
     */
    public final int position;
    public final History history;
    public final HomeFeed series;
    public final Media watch;
    public final BottomSheetDialog dialog;

    public StreamItemClickListener(SerieLinksCallback callback, ArrayList qualities, int position, History episode, HomeFeed matchingSeason, Media media, BottomSheetDialog dialog) {
        this.callback = callback;
        this.qualities = qualities;
        this.position = position;
        this.history = episode;
        this.series = matchingSeason;
        this.watch = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The host activity is reached through the callback, and the list entry is cast to
        // QualityOption for its URL.
        SerieDetailsActivity.playEpisodeLink(this.callback.host.activity, ((QualityOption) this.qualities.get(this.position)).url, this.history, this.series, this.watch);
        // hide() hides the sheet without dismissing the dialog.
        this.dialog.hide();
    }
}
