/*
 * Click handler that starts built-in playback for one content item, reading the item at position
 * in the first group's first episode item. Its id, link, link type and player settings are
 * combined with the stored metadata into a PlaybackRequest. The request is saved on the owner
 * fragment as mediaKey, and the player activity is launched with it and the media. The dialog is
 * hidden afterwards. Every field comes unchanged from the constructor.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

public final class PlayMediaClickListener2 implements View.OnClickListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final Media media;
    public final int position;
    public final String label;
    public final String referer;
    public final Integer season;
    public final String posterPath;
    public final String overview;
    public final String backdropPath;
    public final String year;
    public final String languageTag;
    public final String subtitleUrl;
    public final String headers;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float rating;
    public final Dialog dialog;

    /**
     * The type argument is not stored; the request always uses "anime".
     */
    public PlayMediaClickListener2(
        FeaturedCarouselAdapter.AdDismissIdHolder controller,
        Media media,
        int position,
        String type,
        String label,
        String referer,
        Integer season,
        String posterPath,
        String overview,
        String backdropPath,
        String year,
        String languageTag,
        String subtitleUrl,
        String headers,
        Integer seasonNumber,
        Integer episodeNumber,
        float rating,
        Dialog dialog
    ) {
        this.owner = controller;
        this.media = media;
        this.position = position;
        this.label = label;
        this.referer = referer;
        this.season = season;
        this.posterPath = posterPath;
        this.overview = overview;
        this.backdropPath = backdropPath;
        this.year = year;
        this.languageTag = languageTag;
        this.subtitleUrl = subtitleUrl;
        this.headers = headers;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedCarouselAdapter.AdDismissIdHolder controller = this.owner;
        Media media = this.media;
        int position = this.position;
        String label = this.label;
        String referer = this.referer;
        Integer season = this.season;
        String posterPath = this.posterPath;
        String overview = this.overview;
        String backdropPath = this.backdropPath;
        String year = this.year;
        String languageTag = this.languageTag;
        String subtitleUrl = this.subtitleUrl;
        String headers = this.headers;
        Integer seasonNumber = this.seasonNumber;
        Integer episodeNumber = this.episodeNumber;
        float rating = this.rating;
        Dialog dialog = this.dialog;
        // The label goes in the slot after the type, and the content item's own link becomes the
        // stream url. CastQualityCallback, by contrast, uses the first quality option's url. The
        // media needs at least one group with at least one episode item, and position must fall
        // within that item's content items; otherwise list access throws
        // IndexOutOfBoundsException. For example, position 0 takes the first content item. Saving
        // the request on the fragment means anything that reads mediaKey later gets this latest
        // request.
        controller.fragment.mediaKey = PlaybackRequest.create(media.getId(), null, media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(position).getItemId(), "anime", label, media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(position).getLink(), referer, null, season, posterPath, overview, backdropPath, year, languageTag, null, subtitleUrl, media.getHighlight(), media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(position).getLinkType(), null, null, headers, seasonNumber, episodeNumber, controller.fragment.profileId, media.getName(), rating, media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(position).getPlayerConfig(), media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(position).getPlayerConfigKey(), media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(position).getPlayerConfigMode());
        Intent intent = new Intent(controller.fragment.activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", controller.fragment.mediaKey);
        intent.putExtra("movie", media);
        controller.fragment.activity.startActivity(intent);
        // The dialog is hidden only after the player activity has been started.
        dialog.hide();
    }
}
