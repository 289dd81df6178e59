/*
 * Dialog click handler for an episode's server list. The picked entry's URL is passed, with the
 * episode and its index, to playEpisode on the owner's listenerOwner. which indexes qualities, so
 * the list must be the one whose labels the dialog shows.
 */
package ads2;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.media.EpisodeItem;
import quality.QualityOption;

public final class ServerClickListener implements DialogInterface.OnClickListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder.OwnerRef ownerRef;
    public final EpisodeItem episodeItem;
    public final ArrayList<QualityOption> qualities;
    public final int index;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlayerEpisodesAdapter.EpisodeViewHolder.OwnerRef ownerRef = this.ownerRef;
        EpisodeItem episodeItem = this.episodeItem;
        ArrayList<QualityOption> arrayList = this.qualities;
        int index = this.index;
        // listenerOwner is read at click time, not when the listener is built.
        ownerRef.listenerOwner.playEpisode(episodeItem, arrayList.get(which).url, index);
    }

    public ServerClickListener(PlayerEpisodesAdapter.EpisodeViewHolder.OwnerRef ownerRef, EpisodeItem episodeItem, ArrayList<QualityOption> arrayList, int index) {
        this.ownerRef = ownerRef;
        this.episodeItem = episodeItem;
        this.qualities = arrayList;
        this.index = index;
    }
}
