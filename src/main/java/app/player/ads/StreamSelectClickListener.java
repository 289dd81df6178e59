/*
 * Dialog click handler that starts playback of one episode with the stream option the user picked.
 * The constructor captures the episode context supplied alongside EpisodeResolverListener. onClick
 * combines that context with the option at the tapped index, the episode at episodeIndex in
 * episodeList, and values read from the player's PlayerController at click time. It then stores
 * the resulting PlaybackRequest on the player and starts it.
 */
package app.player.ads;

import android.content.DialogInterface;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.feed.HomeFeed;
import app.player.PlayerController;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class StreamSelectClickListener implements DialogInterface.OnClickListener {
    public final String sourceId;
    public final String mediaType;
    public final String quality;
    /**
     * A raw list whose elements are cast to QualityOption on click; the tapped index must be in
     * range.
     */
    public final ArrayList options;
    public final String streamId;
    public final Integer season;
    /**
     * The episode at episodeIndex in this feed supplies the id, title and rating of the request.
     */
    public final HomeFeed episodeList;
    public final int episodeIndex;
    public final int typeId;
    public final int seasonIndex;
    public final int count;
    public final String language;
    public final String referrer;
    public final int order;
    /**
     * Used only through its player field, to reach the player and its PlayerController.
     */
    public final EasyPlexMainPlayer.EpisodeResolverListener menu;

    public final void onClick(DialogInterface dialog, int which) {

        // The controller getters run at click time, so the request reflects the controller's state
        // when the option is tapped. The episode id fills two argument positions, and so does
        // getEpisodeText. A null rating becomes 0f; any other rating goes through
        // Float.parseFloat, so a non-numeric value throws NumberFormatException.
        PlaybackRequest request = PlaybackRequest.create(((PlayerController) menu.player.getPlayerController()).getMediaId(),
                null,
                sourceId, mediaType,
                quality,
                ((QualityOption) options.get(which)).url,
                streamId,
                null,
                season,
                ((PlayerController) menu.player.getPlayerController()).getEpisodeText(),
                String.valueOf(episodeList.getEpisodes().get(episodeIndex).getId()),
                null,
                episodeList.getEpisodes().get(episodeIndex).getTitle(),
                ((PlayerController) menu.player.getPlayerController()).getEpisodeText(),
                episodeIndex,
                String.valueOf(episodeList.getEpisodes().get(episodeIndex).getId()),
                ((PlayerController) menu.player.getPlayerController()).getSpeedIndex(),
                typeId,
                null,
                ((PlayerController) menu.player.getPlayerController()).getYearText(),
                ((PlayerController) menu.player.getPlayerController()).getNextText(),
                seasonIndex,
                count,
                ((PlayerController) menu.player.getPlayerController()).getTagline(),
                ((PlayerController) menu.player.getPlayerController()).getGenreText(),
                episodeList.getEpisodes().get(episodeIndex).getRating() == null ? 0f : Float.parseFloat(episodeList.getEpisodes().get(episodeIndex).getRating()),
                language, referrer, order);
        // The request is stored on the player before startPlayback, so the player keeps the same
        // object.
        menu.player.playbackRequest = request;
        menu.player.startPlayback(menu.player.playbackRequest);
    }

    /**
     * menu comes first here, unlike in the field order; the remaining arguments follow the field
     * declarations.
     */
    public StreamSelectClickListener(EasyPlexMainPlayer.EpisodeResolverListener menu, String sourceId, String mediaType, String quality, ArrayList options, String streamId, Integer season, HomeFeed episodeList, int episodeIndex, int typeId, int seasonIndex, int count, String language, String referrer, int order) {

        this.menu = menu;
        this.sourceId = sourceId;
        this.mediaType = mediaType;
        this.quality = quality;
        this.options = options;
        this.streamId = streamId;
        this.season = season;
        this.episodeList = episodeList;
        this.episodeIndex = episodeIndex;
        this.typeId = typeId;
        this.seasonIndex = seasonIndex;
        this.count = count;
        this.language = language;
        this.referrer = referrer;
        this.order = order;
    }
}
