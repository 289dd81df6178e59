package observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import ads2.LinkAdapter2;

/**
 * The seasons panel of a movie: the movie has no seasons, so the panel lists its links (servers),
 * as the player's servers list does.
 */
public final class MovieDetailObserver implements Observer<Media> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public MovieDetailObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media media) {
        showLinks(player, media);
    }

    public static void showLinks(EasyPlexMainPlayer player, Media media) {
        if (media == null || media.getVideos() == null) {
            return;
        }
        player.binding.currentSeason.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.linkAdapter2 = new LinkAdapter2();
        player.linkAdapter2.bindItems(media.getVideos(), player.itemSelectionListener, player);
        player.binding.episodesRecyclerView.setAdapter(player.linkAdapter2);
    }
}
