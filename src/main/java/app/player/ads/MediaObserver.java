/*
 * Handles two LiveData updates that carry a Media, picked by kind. Kind 0 lists its subtitle
 * tracks in linksRecyclerView, and any other kind loads its seasons into the seasons spinner. Each
 * branch stores what it builds on the shared player and wires selection through the player's
 * itemSelectionListener or a ServerSelectedListener2.
 */
package app.player.ads;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaGroup;
import ads2.LinkAdapter2;
import app.external.SubtitleTrack;

import java.util.Iterator;
import java.util.List;

public final class MediaObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public MediaObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Media media = (Media) obj;
                List<SubtitleTrack> links = media.getSubstitles();
                easyPlexMainPlayer.binding.linksRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.linksRecyclerView.setHasFixedSize(true);
                // A new adapter replaces any earlier one on every update.
                easyPlexMainPlayer.linkAdapter2 = new LinkAdapter2();
                easyPlexMainPlayer.linkAdapter2.bindItems(links, easyPlexMainPlayer.itemSelectionListener, easyPlexMainPlayer);
                easyPlexMainPlayer.binding.linksRecyclerView.setAdapter(easyPlexMainPlayer.linkAdapter2);
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer2 = this.player;
                Media media2 = (Media) obj;
                List<MediaGroup> seasons = media2.getSeasons();
                // Seasons named exactly "Specials" are dropped through the iterator, which lets
                // entries be removed while walking the list, so the list must support removal. For
                // example, [Specials, Season 1, Season 2] becomes [Season 1, Season 2].
                Iterator<MediaGroup> iterator = seasons.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                easyPlexMainPlayer2.binding.seasonsSpinner.setItem(seasons);
                // currentSeasonPosition indexes the filtered list, so with the example above,
                // position 1 selects Season 2.
                easyPlexMainPlayer2.binding.seasonsSpinner.setSelection(easyPlexMainPlayer2.currentSeasonPosition);
                // The selection listener is attached last and receives this media along with the
                // player.
                easyPlexMainPlayer2.binding.seasonsSpinner.setOnItemSelectedListener(new ServerSelectedListener2(easyPlexMainPlayer2, media2));
                return;
        }
    }
}
