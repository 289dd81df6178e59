/*
 * Fills the player's episode strip whenever the seasons feed changes: onChanged passes each
 * emitted feed to showEpisodes. showEpisodes reads the current season's name and ids from the
 * player's controller, builds a fresh episodes adapter from the player's repositories and
 * managers, and attaches it to a horizontal list. Because showEpisodes is static and takes the
 * player as an argument, it can run without an observer instance.
 */
package handlers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import ads2.PlayerEpisodesAdapter;
import app.feed.HomeFeed;
import app.player.PlayerController;

/**
 * The seasons panel of an anime: the loaded season's episodes fill the panel's list.
 */
public final class PlayerSeasonsObserver implements Observer<HomeFeed> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerSeasonsObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeFeed feed) {
        showEpisodes(player, feed);
    }

    /** A horizontal strip of the season's episodes, built as the season spinner's listener builds it. */
    public static void showEpisodes(EasyPlexMainPlayer player, HomeFeed feed) {
        // A null feed, or a feed with no episode list, leaves the panel exactly as it was. A feed
        // whose list is empty but not null still goes through and shows an empty strip.
        if (feed == null || feed.getEpisodes() == null) {
            return;
        }
        // The cast requires the player's controller to be a PlayerController, which supplies the
        // season name and the ids the adapter is built with.
        PlayerController controller = (PlayerController) player.getPlayerController();
        player.binding.currentSeason.setText(controller.getSeasonName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        // Each change builds a new adapter and overwrites the player's episodesAdapter field, so
        // the earlier adapter is dropped.
        player.episodesAdapter = new PlayerEpisodesAdapter(controller.getMediaId(), controller.getSeasonTmdb(),
                controller.getSeriesId(), controller.getSeasonName(), player.historyRepository, player.authManager,
                player.settingsManager, player.tokenManager, player.preferences, player.mediaRepository, player);
        // PREVENT_WHEN_EMPTY holds back restoring the list's saved scroll state until the adapter
        // has items.
        player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        player.episodesAdapter.episodes = feed.getEpisodes();
        player.episodesAdapter.notifyDataSetChanged();
        // The adapter is attached only after its episodes are set, so the list's first layout
        // already sees the whole season.
        player.binding.episodesRecyclerView.setAdapter(player.episodesAdapter);
    }
}
