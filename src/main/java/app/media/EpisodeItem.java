/*
 * Gson model of one episode: each field is filled from the JSON key named in its SerializedName,
 * and the getters hand those values back, many of them under more than one name. Nothing here
 * checks or converts a value. A key missing from the JSON leaves its field at Java's default: 0
 * for the int fields, and null for the String, Integer and List fields. Only the two setters
 * change a value after parsing.
 */
package app.media;

import app.external.SubtitleTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An episode of a season. Its videos are the stream links a player can open; link, server,
 * quality and the drm fields describe the episode's own stream when it is sent as a single link.
 */
public class EpisodeItem {

    /**
     * id and episode_id are separate keys and separate ints, and both read 0 when absent, so a 0
     * cannot be told apart from a missing key.
     */
    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("episode_id")
    @Expose
    public int episodeId;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("still_path")
    @Expose
    public String stillPath;

    @SerializedName("air_date")
    @Expose
    public String airDate;

    /**
     * episode_number and vote_average are kept as text, so comparing or sorting by them goes by
     * string unless a caller parses them; for example "10" sorts before "2".
     */
    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("vote_average")
    @Expose
    public String voteAverage;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    @SerializedName("label")
    @Expose
    public String label;

    /**
     * The intro markers are boxed Integers, so a missing marker stays null rather than 0, and
     * callers can tell "no intro" from an intro that starts at 0.
     */
    @SerializedName("intro_start")
    @Expose
    public Integer introStart;

    @SerializedName("intro_end")
    @Expose
    public Integer introEnd;

    /**
     * These flags are plain ints with no mapping to boolean here, and each reads 0 when its key is
     * absent.
     */
    @SerializedName("enable_stream")
    @Expose
    public int enableStream;

    @SerializedName("enable_ads_unlock")
    @Expose
    public int enableAdsUnlock;

    @SerializedName("enable_media_download")
    @Expose
    public int enableMediaDownload;

    @SerializedName("resume_progress")
    @Expose
    public int resumeProgress;

    @SerializedName("stream_quality")
    @Expose
    public String streamQuality;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("server")
    @Expose
    public String server;

    @SerializedName("quality")
    @Expose
    public int quality;

    /**
     * drm is an int flag kept beside the license and UUID strings; nothing here checks that the
     * three are set together.
     */
    @SerializedName("drm")
    @Expose
    public int drm;

    @SerializedName("drm_license")
    @Expose
    public String drmLicense;

    @SerializedName("drm_uuid")
    @Expose
    public String drmUuid;

    /**
     * The host, resolve, embed and hls flags are ints that read 0 when absent, like the enable_
     * flags above.
     */
    @SerializedName("supported_hosts")
    @Expose
    public int supportedHosts;

    @SerializedName("resolvable")
    @Expose
    public int resolvable;

    @SerializedName("embed")
    @Expose
    public int embed;

    @SerializedName("hls")
    @Expose
    public int hls;

    @SerializedName("episode_label")
    @Expose
    public String episodeLabel;

    /**
     * The TMDB ids, duration and release are boxed, so they are null, not 0, when the JSON omits
     * them.
     */
    @SerializedName("tmdb_id")
    @Expose
    public Integer tmdbId;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("duration")
    @Expose
    public Integer duration;

    @SerializedName("release")
    @Expose
    public Integer release;

    @SerializedName("episode_tmdb_id")
    @Expose
    public Integer episodeTmdbId;

    @SerializedName("season_tmdb_id")
    @Expose
    public Integer seasonTmdbId;

    /**
     * videos, downloads and substitles are null, not empty, when the JSON omits them, so callers
     * must check before iterating, and every getter returns the stored list itself.
     */
    @SerializedName("videos")
    @Expose
    public List<ContentItem> videos;

    @SerializedName("downloads")
    @Expose
    public List<ContentItem> downloads;

    /**
     * Both the field and its JSON key are spelled substitles, so only a key with that spelling
     * fills this list.
     */
    @SerializedName("substitles")
    @Expose
    public List<SubtitleTrack> substitles;

    public int getId() {
        return id;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getAirDate() {
        return airDate;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    /** The episode's rating: the vote_average it carries. */
    public String getRating() {
        return voteAverage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getEnableAdsUnlock() {
        return enableAdsUnlock;
    }

    public int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public int getResumeProgress() {
        return resumeProgress;
    }

    /** What the player keeps of the episode playing (its name) to find it in its season's list. */
    public String getStreamQuality() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public int getQuality() {
        return quality;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmLicense() {
        return drmLicense;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getEmbed() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public String getEpisodeLabel() {
        return episodeLabel;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * getPoster gives the same poster_path as getPosterPath, while getPosterUri further down gives
     * still_path.
     */
    public String getPoster() {
        return posterPath;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getRelease() {
        return release;
    }

    public Integer getEpisodeTmdbId() {
        return episodeTmdbId;
    }

    public Integer getSeasonTmdbId() {
        return seasonTmdbId;
    }

    public List<ContentItem> getVideos() {
        return videos;
    }

    public List<ContentItem> getDownloads() {
        return downloads;
    }

    public List<SubtitleTrack> getSubstitles() {
        return substitles;
    }

    /**
     * getTitle and getEpisodeName both return name, the same value getName returns.
     */
    public String getTitle() {
        return name;
    }

    public String getEpisodeName() {
        return name;
    }

    public String getEpisodeOverview() {
        return overview;
    }

    /**
     * getEpisodeRating, getRating and getVoteAverage all return the same vote_average string.
     */
    public String getEpisodeRating() {
        return voteAverage;
    }

    /**
     * getImage, getImageUrl and getPosterUri all return still_path, the same value as
     * getStillPath.
     */
    public String getImage() {
        return stillPath;
    }

    public String getImageUrl() {
        return stillPath;
    }

    public String getPosterUri() {
        return stillPath;
    }

    /**
     * Every list getter from here to getEpisodes returns the same videos list, never downloads, so
     * a change made through one of them shows through all the others.
     */
    public List<ContentItem> getContentItems() {
        return videos;
    }

    public List<ContentItem> getContents() {
        return videos;
    }

    public List<ContentItem> getItems() {
        return videos;
    }

    public List<ContentItem> getSources() {
        return videos;
    }

    public List<ContentItem> getModels() {
        return videos;
    }

    public List<ContentItem> getStreams() {
        return videos;
    }

    public List<ContentItem> getEpisodes() {
        return videos;
    }

    /**
     * These are the only setters. After setVoteAverage, getRating and getEpisodeRating return the
     * new value. After setStillPath, getImage, getImageUrl and getPosterUri do the same.
     */
    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }
}
