/*
 * Carries every value a player screen needs for one item through an Intent as a Serializable; all
 * fields except mediaSource are final and set only by the full constructor. Both create factories
 * fill the ad slots with null and false. The second one also writes the header and user agent into
 * static AppConstants fields before delegating, and passes no DRM data. mediaSource is transient,
 * so a deserialized copy holds null there until the player builds it again.
 */
package playback;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

/**
 * What the player is asked to play: the stream and what the player shows and records about it
 * (title, images, season and episode, subtitles, DRM). Screens build it with create(...) and hand
 * it to the player under the "easyplex_media_key" extra; the player builds mediaSource from it.
 * An ad item of the player's ad playlist is made with the full constructor (isAd true).
 */
public class PlaybackRequest implements Serializable {

    /**
     * All of these fields are final, so changing an item means building a new request.
     */
    public final int linkType;
    public final String mediaId;
    public final String subtitleName;
    public final String serverName;
    public final String mediaType;
    public final String title;
    public final String streamUrl;
    public final String posterPath;
    public final String subtitleUri;
    /**
     * adClickUrl, isAd and adSkippable vary only through the full constructor; both create forms
     * pass null, false and false.
     */
    public final String adClickUrl;
    public final boolean isAd;
    public final boolean adSkippable;
    /**
     * The boxed Integer fields (seasonId, episodePosition, premium) can hold null; the int fields
     * cannot.
     */
    public final Integer seasonId;
    public final String seasonNumber;
    public final String episodeId;
    public final String seasonName;
    public final String episodeName;
    public final String currentSeason;
    public final Integer episodePosition;
    public final String episodeTmdbId;
    public final Integer premium;
    public final String subtitleType;
    public final String imdbId;
    public final String backdropPath;
    public final int hls;
    /**
     * An embed of 1 makes PlaybackController choose WebViewState over the ExoPlayer states; any
     * other value plays in the ExoPlayer.
     */
    public final int embed;
    public final String genre;
    public final String externalId;
    public final float voteAverage;
    /**
     * The DRM values come from the first factory or from the full constructor; the second factory
     * passes null, null and 0.
     */
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int drm;

    /** Built by the player from this request; it does not travel with the intent. */
    public transient MediaSource mediaSource;

    /**
     * Many adjacent parameters share a type, so a swapped pair of Strings still compiles; linkType
     * comes first here but follows premium in create.
     */
    public PlaybackRequest(int linkType, String mediaId, String subtitleName, String serverName, String mediaType,
                           String title, String streamUrl, String posterPath, String subtitleUri, String adClickUrl,
                           boolean isAd, boolean adSkippable, Integer seasonId, String seasonNumber, String episodeId,
                           String seasonName, String episodeName, String currentSeason, Integer episodePosition,
                           String episodeTmdbId, Integer premium, String subtitleType, String imdbId, String backdropPath,
                           int hls, int embed, String genre, String externalId, float voteAverage, String drmUuid,
                           String drmLicenseUri, int drm) {
        this.linkType = linkType;
        this.mediaId = mediaId;
        this.subtitleName = subtitleName;
        this.serverName = serverName;
        this.mediaType = mediaType;
        this.title = title;
        this.streamUrl = streamUrl;
        this.posterPath = posterPath;
        this.subtitleUri = subtitleUri;
        this.adClickUrl = adClickUrl;
        this.isAd = isAd;
        this.adSkippable = adSkippable;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonName = seasonName;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.episodePosition = episodePosition;
        this.episodeTmdbId = episodeTmdbId;
        this.premium = premium;
        this.subtitleType = subtitleType;
        this.imdbId = imdbId;
        this.backdropPath = backdropPath;
        this.hls = hls;
        this.embed = embed;
        this.genre = genre;
        this.externalId = externalId;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
    }

    /** A content item (not an ad). mediaType is "0" (movie), "1" (series), "anime" or "streaming". */
    public static PlaybackRequest create(String mediaId, String subtitleName, String serverName, String mediaType,
                                         String title, String streamUrl, String posterPath, String subtitleUri,
                                         Integer seasonId, String seasonNumber, String episodeId, String seasonName,
                                         String episodeName, String currentSeason, Integer episodePosition,
                                         String episodeTmdbId, Integer premium, int linkType, String subtitleType,
                                         String imdbId, String backdropPath, int hls, int embed, String genre,
                                         String externalId, float voteAverage, String drmUuid, String drmLicenseUri,
                                         int drm) {
        // Passes null as adClickUrl and false for both ad flags, so PlaybackController treats the
        // result as content unless embed is 1.
        return new PlaybackRequest(linkType, mediaId, subtitleName, serverName, mediaType, title, streamUrl,
                posterPath, subtitleUri, null, false, false, seasonId, seasonNumber, episodeId, seasonName,
                episodeName, currentSeason, episodePosition, episodeTmdbId, premium, subtitleType, imdbId,
                backdropPath, hls, embed, genre, externalId, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    /**
     * The form some episode sheets call: the last three slots carry the picked link's embed flag,
     * request header and user agent, which go where the player reads them (AppConstants).
     */
    public static PlaybackRequest create(String mediaId, String subtitleName, String serverName, String mediaType,
                                         String title, String streamUrl, String posterPath, String subtitleUri,
                                         Integer seasonId, String seasonNumber, String episodeId, String seasonName,
                                         String episodeName, String currentSeason, Integer episodePosition,
                                         String episodeTmdbId, Integer premium, int linkType, String subtitleType,
                                         String imdbId, String backdropPath, int hls, int embed, String genre,
                                         String externalId, float voteAverage, int linkEmbed, String header,
                                         String userAgent) {
        // These are static, so the values stay for every later request until another call of this
        // form overwrites them, even for requests built by the other factory.
        utils.AppConstants.header = header;
        utils.AppConstants.userAgent = userAgent;
        // Delegates with no DRM: a null uuid, a null licence URI and drm 0.
        return create(mediaId, subtitleName, serverName, mediaType, title, streamUrl, posterPath, subtitleUri,
                seasonId, seasonNumber, episodeId, seasonName, episodeName, currentSeason, episodePosition,
                episodeTmdbId, premium, linkType, subtitleType, imdbId, backdropPath, hls, embed, genre, externalId,
                voteAverage, null, null, 0);
    }
}
