/*
 * Looks up the link at index among the first episode's videos in the feed reply, then passes it
 * with the reply, the entry and the index to the history remover's static playStream, using the
 * observer's outer object; the sheet is hidden afterwards.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.History;

import app.details.AdConstants;
import app.feed.HomeFeed;

/**
 * The app's player row of a history entry's player sheet: the episode's video at that index plays
 * in the app with the entry, as it does without the sheet, and the sheet is hidden.
 */
public final class EpisodeDialogClickListener implements View.OnClickListener {
    public final AdConstants.HistoryRemover.Callback observer;
    public final HomeFeed response;
    public final History history;
    public final int index;
    public final Dialog dialog;

    public EpisodeDialogClickListener(AdConstants.HistoryRemover.Callback observer, HomeFeed response, History history, int index, Dialog dialog, int kind) {
        this.observer = observer;
        this.response = response;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only episode 0 of the reply is read, and index must fall inside its videos list.
        AdConstants.HistoryRemover.playStream(observer.outer, response, history, index, response.getEpisodes().get(0).getVideos().get(index).getLink());
        // hide, not dismiss, keeps the dialog so it can be shown again.
        dialog.hide();
    }
}
