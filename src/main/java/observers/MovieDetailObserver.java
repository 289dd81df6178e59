/*
 * Observes a Media value and rebuilds the player's seasons panel from its video links. The static
 * showLinks is shared with PlaybackMediaObserver, so movie and channel panels take the same path.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import ads2.QualityListAdapter2;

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
        // A null media or null video list returns before any view is touched, leaving the panel
        // unchanged.
        if (media == null || media.getVideos() == null) {
            return;
        }
        // The header shows the title, falling back to the name when the title is null.
        player.binding.currentSeason.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        // A fresh adapter on each call replaces the player's previous one; it gets its items,
        // context, config and selection listener before being attached.
        player.qualityAdapter2 = new QualityListAdapter2();
        player.qualityAdapter2.items = media.getVideos();
        player.qualityAdapter2.context = player;
        player.qualityAdapter2.config = player.configPrefs;
        player.qualityAdapter2.provider = player.itemSelectionListener;
        player.binding.episodesRecyclerView.setAdapter(player.qualityAdapter2);
    }
}
