/*
 * Plays the quality tapped in a history entry's list dialog. The dialog's which index picks the
 * link, and HistoryRemover.playStream, reached through owner.parent.outer, sends it to the app's
 * player.
 */
package app.details;

import android.content.DialogInterface;

import com.garvara.tv.data.local.entity.History;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

/**
 * The quality list of a history entry (QualityPickCallback): plays the tapped quality.
 */
public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
    public final QualityPickCallback owner;
    public final History history;
    public final ArrayList<QualityOption> links;
    public final HomeFeed resolver;
    public final int position;

    public QualityChoiceClickListener(QualityPickCallback owner, History history, ArrayList<QualityOption> links, HomeFeed resolver, int position) {
        this.owner = owner;
        this.history = history;
        this.links = links;
        this.resolver = resolver;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which must fall within links. Tapping the third row, for example, plays
        // links.get(2).url.
        AdConstants.HistoryRemover.playStream(owner.parent.outer, resolver, history, position, links.get(which).url);
    }
}
