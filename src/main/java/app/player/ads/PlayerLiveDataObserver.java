/*
 * LiveData observer for the player activity whose mode picks what it renders. Mode 0 fills the
 * genre spinner from a GenresByID result. Any other mode builds a fresh QualityListAdapter2 over a
 * MediaLink's links and attaches it to the links list.
 */
package app.player.ads;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads2.ItemSelectionListener;
import ads2.QualityListAdapter2;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.GenreItemSelectedListener;
import app.episode.MediaLink;
import storage.ConfigPrefs;

import java.util.List;

public final class PlayerLiveDataObserver implements Observer {
    public final int mode;
    public final EasyPlexMainPlayer player;

    public PlayerLiveDataObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.mode = i;
        this.player = easyPlexMainPlayer;
    }

    /**
     * Receives the raw Object from LiveData and casts it according to mode; a value of the wrong
     * type throws ClassCastException.
     */
    public final void onChanged(Object obj) {
        int i = this.mode;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        switch (i) {
            case 0:
                GenresByID genresByID = (GenresByID) obj;
                List<Genre> genres = genresByID.getGenres();
                // An empty genre list leaves the spinner, its selection and its listener
                // untouched. Otherwise the first genre is preselected, and the listener is
                // attached after setSelection.
                if (!genres.isEmpty()) {
                    easyPlexMainPlayer.binding.genreSpinner.setItem(genres);
                    easyPlexMainPlayer.binding.genreSpinner.setSelection(0);
                    easyPlexMainPlayer.binding.genreSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(easyPlexMainPlayer));
                    return;
                }
                return;
            default:
                MediaLink mediaLink = (MediaLink) obj;
                List<MediaLink> mediaLinks = mediaLink.getLinks();
                // Each emission replaces the layout manager and the adapter, so the list shows
                // only the latest links.
                easyPlexMainPlayer.binding.linksRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.linksRecyclerView.setHasFixedSize(true);
                QualityListAdapter2 qualityListAdapter2 = new QualityListAdapter2();
                // Stored on the activity as well, and the adapter is attached below by reading it
                // back from this field.
                easyPlexMainPlayer.qualityAdapter2 = qualityListAdapter2;
                ItemSelectionListener itemSelectionListener = easyPlexMainPlayer.itemSelectionListener;
                ConfigPrefs configPrefs = easyPlexMainPlayer.configPrefs;
                qualityListAdapter2.items = mediaLinks;
                qualityListAdapter2.context = easyPlexMainPlayer;
                qualityListAdapter2.config = configPrefs;
                // notifyDataSetChanged runs before the provider is set and before the adapter is
                // attached. The provider is the activity's itemSelectionListener.
                qualityListAdapter2.notifyDataSetChanged();
                qualityListAdapter2.provider = itemSelectionListener;
                easyPlexMainPlayer.binding.linksRecyclerView.setAdapter(easyPlexMainPlayer.qualityAdapter2);
                return;
        }
    }
}
