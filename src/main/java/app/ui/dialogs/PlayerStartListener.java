/*
 * Starts the main player for one stream choice picked in a dialog. The constructor snapshots the
 * media, the content-item index, the stream and display values, and the dialog. onClick combines
 * them with fields read from the media's first group and first episode into a PlaybackRequest,
 * writes it to the owning adapter's shared mediaKey field, then launches the player with that
 * request and hides the dialog.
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

public final class PlayerStartListener implements View.OnClickListener {
    public final CastQualityCallback owner;
    public final Media media;
    /**
     * Position in the first episode's content items. It must be in range there, because onClick
     * reads the server, link type, header, user agent and embed from that item.
     */
    public final int index;
    public final String videoUrl;
    public final String mediaKey;
    /**
     * Raw list; onClick casts its first element to QualityOption and uses only that quality, so
     * the list must be non-empty.
     */
    public final ArrayList links;
    public final String label;
    public final Integer season;
    public final String episodeTitle;
    public final String seriesTitle;
    public final String releaseYear;
    public final String genre;
    public final String rating;
    public final String runtime;
    public final String title;
    public final Integer startPosition;
    public final Integer endPosition;
    public final float rate;
    public final Dialog dialog;

    public PlayerStartListener(CastQualityCallback castQualityCallback, Media media, int index, String videoUrl, String mediaKey, ArrayList links, String label, Integer season, String episodeTitle, String seriesTitle, String releaseYear, String genre, String rating, String runtime, String title, Integer startPosition, Integer endPosition, float rate, Dialog dialog) {

        this.owner = castQualityCallback;
        this.media = media;
        this.index = index;
        this.videoUrl = videoUrl;
        this.mediaKey = mediaKey;
        this.links = links;
        this.label = label;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.seriesTitle = seriesTitle;
        this.releaseYear = releaseYear;
        this.genre = genre;
        this.rating = rating;
        this.runtime = runtime;
        this.title = title;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rate = rate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastQualityCallback castQualityCallback = this.owner;
        Media media = this.media;
        int index = this.index;
        String videoUrl = this.videoUrl;
        String mediaKey = this.mediaKey;
        ArrayList links = this.links;
        String label = this.label;
        Integer season = this.season;
        String episodeTitle = this.episodeTitle;
        String seriesTitle = this.seriesTitle;
        String releaseYear = this.releaseYear;
        String genre = this.genre;
        String rating = this.rating;
        String runtime = this.runtime;
        String title = this.title;
        Integer startPosition = this.startPosition;
        Integer endPosition = this.endPosition;
        float rate = this.rate;
        Dialog dialog = this.dialog;
        // Every media lookup goes through getMediaGroups().get(0).getEpisodes().get(0), so empty
        // groups or episodes throw IndexOutOfBoundsException. The genre name comes from the outer
        // adapter rather than the constructor, and several positions are passed as null.
        castQualityCallback.owner.outer.mediaKey = PlaybackRequest.create(media.getId(), null, media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(index).getServer(), videoUrl, mediaKey, ((QualityOption) links.get(0)).quality, label, null, season, episodeTitle, seriesTitle, releaseYear, genre, rating, null, runtime, media.getPremium(), media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(index).getLinkType(), null, media.getExternalId(), title, startPosition, endPosition, castQualityCallback.owner.outer.genreName, media.getName(), rate, media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(index).getHeader(), media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(index).getUserAgent(), media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(index).getEmbed());
        Intent intent = new Intent(castQualityCallback.owner.outer.context, EasyPlexMainPlayer.class);
        // Reads the request back from the shared field just assigned, so the assignment must come
        // first; a later click from any listener on the same adapter overwrites that field.
        intent.putExtra("easyplex_media_key", castQualityCallback.owner.outer.mediaKey);
        intent.putExtra("movie", media);
        castQualityCallback.owner.outer.context.startActivity(intent);
        // hide keeps the dialog object instead of dismissing it.
        dialog.hide();
    }
}
