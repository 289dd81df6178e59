/*
 * Plays the tapped quality from a history entry's list dialog. It calls HistoryRemover.playFeed on
 * the card reached through owner.parent.remover, and item and position are passed along with the
 * chosen url.
 */
package app.details;

import android.content.DialogInterface;

import com.garvara.tv.data.local.entity.History;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

/**
 * The quality list of a history entry (QualityListCallback): plays the tapped quality.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final QualityListCallback owner;
    public final History history;
    public final ArrayList<QualityOption> links;
    public final HomeFeed item;
    public final int position;

    public StreamOptionClickListener(QualityListCallback owner, History history, ArrayList<QualityOption> links, HomeFeed item, int position) {
        this.owner = owner;
        this.history = history;
        this.links = links;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row index selects the link, so links must be in the same order as the dialog's rows.
        AdConstants.HistoryRemover.playFeed(owner.parent.remover, item, history, position, links.get(which).url);
    }
}
