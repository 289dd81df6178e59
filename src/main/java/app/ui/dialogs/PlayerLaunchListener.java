/*
 * Click handler for one source in a player source dialog. It builds a PlaybackRequest from stored
 * media details, stores the request on the outer adapter reached through the selector, launches
 * the player activity and hides the dialog. All fields are captured at construction and only read
 * on click. The shared playbackRequest field is overwritten on each click.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class PlayerLaunchListener implements View.OnClickListener {

    public final FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector selector;
    public final Media media;
    public final String category;
    public final String language;
    public final String server;
    /**
     * Raw list of QualityOption entries. sourceIndex picks the entry whose url is played, so it
     * must be in range; for example, index 1 of a two-source list gives the second url.
     */
    public final ArrayList sources;
    public final int sourceIndex;
    public final String referer;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String posterPath;
    public final String overview;
    public final String backdropPath;
    public final String releaseDate;
    public final String genre;
    public final int duration;
    public final String rating;
    public final Integer year;
    public final Integer votes;
    public final float progress;
    public final String language2;
    public final String token;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Arguments are positional and several slots take null. The genre name comes from the
        // outer adapter. Premium, backdrop and external id are read from the media at click time
        // rather than captured.
        this.selector.controller.outer.playbackRequest = PlaybackRequest.create(
                this.media.getId(), null, this.category, this.language, this.server,
                ((QualityOption) this.sources.get(this.sourceIndex)).url,
                this.referer, (String) null, this.seasonNumber, this.episodeTitle,
                this.posterPath, this.overview, this.backdropPath, this.releaseDate,
                (Integer) null, this.genre, this.media.getPremium(), this.duration, (String) null,
                this.media.getBackdrop(), this.rating, this.year, this.votes,
                this.selector.controller.outer.genreName, this.media.getExternalId(),
                this.progress, this.language2, this.token, this.position);
        Intent intent = new Intent(selector.controller.outer.context, EasyPlexMainPlayer.class);
        // The activity receives the request under easyplex_media_key and the media itself under
        // movie.
        intent.putExtra("easyplex_media_key", selector.controller.outer.playbackRequest);
        intent.putExtra("movie", media);
        selector.controller.outer.context.startActivity(intent);
        // hide() makes the dialog invisible without dismissing it.
        dialog.hide();
    }

    /**
     * Every value is taken positionally, so the order must match the call site. Several neighbours
     * share a type; for example, language and language2 are both String, so a swap would still
     * compile.
     */
    public PlayerLaunchListener(FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector selector, Media media,
                                String category, String language, String server, ArrayList sources, int sourceIndex,
                                String referer, Integer seasonNumber, String episodeTitle, String posterPath,
                                String overview, String backdropPath, String releaseDate, String genre, int duration,
                                String rating, Integer year, Integer votes, float progress, String language2,
                                String token, int position, Dialog dialog) {
        this.selector = selector;
        this.media = media;
        this.category = category;
        this.language = language;
        this.server = server;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.referer = referer;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.posterPath = posterPath;
        this.overview = overview;
        this.backdropPath = backdropPath;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.duration = duration;
        this.rating = rating;
        this.year = year;
        this.votes = votes;
        this.progress = progress;
        this.language2 = language2;
        this.token = token;
        this.position = position;
        this.dialog = dialog;
    }
}
