/*
 * Starts the main player for the first episode of a media item's first season. onClick builds a
 * PlaybackRequest from the captured display values plus the link, DRM UUID, header and DRM flag of
 * the video at fileIndex. It stores the request on the owner's outer adapter and passes it, with
 * the Media, to EasyPlexMainPlayer. All arguments are fixed at construction; only the owner's
 * context and profileId are read at click time.
 */
package app.ui.dialogs;

import playback.PlaybackRequest;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click listener that builds a PlaybackRequest from the selected video of the first episode
 * of the media's first season, stores it on the owning adapter, starts EasyPlexMainPlayer
 * with the request and the media as intent extras, and hides the dialog.
 */
public final class PlayerStartClickListener implements View.OnClickListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final Media media;
    public final String title;
    public final String subtitle;
    public final int fileIndex;
    public final String host;
    public final Integer season;
    public final String label;
    public final String language;
    public final String genre;
    public final String releaseYear;
    public final String description;
    public final String imageUrl;
    public final int episodeNumber;
    public final String path;
    public final Integer duration;
    public final Integer position;
    public final float volume;
    public final Dialog dialog;

    /**
     * The fourth String argument is accepted but not stored; every other argument is kept for
     * onClick.
     */
    public PlayerStartClickListener(FeaturedCarouselAdapter.AdDismissIdHolder owner, Media media, String title, String unused, String subtitle, int fileIndex, String host, Integer season, String label, String language, String genre, String releaseYear, String description, String imageUrl, int episodeNumber, String path, Integer duration, Integer position, float volume, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.fileIndex = fileIndex;
        this.host = host;
        this.season = season;
        this.label = label;
        this.language = language;
        this.genre = genre;
        this.releaseYear = releaseYear;
        this.description = description;
        this.imageUrl = imageUrl;
        this.episodeNumber = episodeNumber;
        this.path = path;
        this.duration = duration;
        this.position = position;
        this.volume = volume;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = this.owner;
        Media media = this.media;
        String title = this.title;
        String subtitle = this.subtitle;
        int fileIndex = this.fileIndex;
        String host = this.host;
        Integer season = this.season;
        String label = this.label;
        String language = this.language;
        String genre = this.genre;
        String releaseYear = this.releaseYear;
        String description = this.description;
        String imageUrl = this.imageUrl;
        int episodeNumber = this.episodeNumber;
        String path = this.path;
        Integer duration = this.duration;
        Integer position = this.position;
        float volume = this.volume;
        Dialog dialog = this.dialog;
        // Every video field comes from
        // seasons.get(0).getEpisodes().get(0).getVideos().get(fileIndex). An empty season or
        // episode list, or a fileIndex outside 0 to size minus 1, throws IndexOutOfBoundsException
        // before anything is stored. The "1" and null slots are fixed arguments to
        // PlaybackRequest.create.
        adDismissIdHolder.outer.playbackRequest = PlaybackRequest.create(media.getId(), null, title, "1", subtitle, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(fileIndex).getLink(), host, null, season, label, language, genre, releaseYear, description, null, imageUrl, media.getFeatured(), episodeNumber, null, media.getExternalId(), path, duration, position, adDismissIdHolder.outer.profileId, media.getName(), volume, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(fileIndex).getDrmUuid(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(fileIndex).getHeader(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(fileIndex).getDrm());
        Intent intent = new Intent(adDismissIdHolder.outer.context, EasyPlexMainPlayer.class);
        // The extra is read back from the adapter field just assigned, so the adapter and the
        // intent refer to the same request object.
        intent.putExtra("easyplex_media_key", adDismissIdHolder.outer.playbackRequest);
        intent.putExtra("movie", media);
        adDismissIdHolder.outer.context.startActivity(intent);
        // hide keeps the dialog instance instead of dismissing it while the player activity opens.
        dialog.hide();
    }
}
