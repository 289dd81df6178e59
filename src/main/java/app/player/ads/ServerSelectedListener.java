/*
 * Rebuilds the episode row whenever a season is selected in a spinner. The selected MediaGroup
 * supplies show id, season name, flag and episodes. Together with the media id, these go into a
 * new PlayerEpisodesAdapter that replaces the player's adapter on a horizontal RecyclerView. The
 * selected position is also kept on the player.
 */
package app.player.ads;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads2.PlayerEpisodesAdapter;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import app.media.MediaGroup;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public class ServerSelectedListener implements AdapterView.OnItemSelectedListener {

    public final Media media;
    public final EasyPlexMainPlayer player;


    public ServerSelectedListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

       player.selectedSeasonPosition =position;

        MediaGroup ml =
                (MediaGroup) parent.getItemAtPosition(position);
        String showId = String.valueOf( ml.getShowId () );
        String seasonName= ml.getSeasonName ();
        // The media id, not a value from the group, is what gets passed as newLanguage to the
        // adapter.
        String newLanguage= String.valueOf( this.media.getId() );
        String flag= ml.getFlag ();


        player.binding.currentSeason.setText ( ml.getSeasonName () );


        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        // The layout manager and item decoration are set again on each selection.
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.episodesRecyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(player, 0), true));
        player.binding.episodesRecyclerView.setItemViewCacheSize(8);

        // A new adapter is built on every selection, so nothing from the previous season's adapter
        // is carried over.
        player.episodesAdapter = new PlayerEpisodesAdapter(newLanguage,
                flag,showId,seasonName,player.historyRepository,player.authManager,player.settingsManager, player.tokenManager,player.preferences,player.mediaRepository,player);
        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items.
        player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        player.episodesAdapter.episodes = ml.getEpisodes ();
        player.episodesAdapter.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.episodesAdapter);


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
