/*
 * Gson model for one latest-episode entry: ids tie it to its episode, serie and media, and videos
 * carries the playable sources as ContentItem objects. The int fields fall back to 0 when a key is
 * missing, while premium and requiresUnlock are boxed and stay null, so absent and 0 can be told
 * apart.
 */
package com.garvara.tv.data.model.episode;

import app.media.ContentItem;

import com.garvara.tv.data.model.genres.Genre;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recently added episode on the home screen, with the serie it belongs to and its stream links.
 */
public class LatestEpisodes {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("episode_id")
    @Expose
    public int episodeId;

    @SerializedName("serie_id")
    @Expose
    public int serieId;

    @SerializedName("media_id")
    @Expose
    public int mediaId;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("show_name")
    @Expose
    public String showName;

    /**
     * Text, not a number; parse it before comparing seasons, since "10" sorts before "2" as a
     * string.
     */
    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("poster_url")
    @Expose
    public String posterUrl;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("embed")
    @Expose
    public String embed;

    /**
     * An int; a missing key reads as 0.
     */
    @SerializedName("alt_source")
    @Expose
    public int altSource;

    @SerializedName("source_type")
    @Expose
    public int sourceType;

    /**
     * Null when the reply has no premium key; unboxing it into an int then throws, so compare it
     * with a null check first.
     */
    @SerializedName("premium")
    @Expose
    public Integer premium;

    @SerializedName("requires_unlock")
    @Expose
    public Integer requiresUnlock;

    /**
     * Null when the reply has no genres array, not an empty list.
     */
    @SerializedName("genres")
    @Expose
    public List<Genre> genres;

    @SerializedName("videos")
    @Expose
    public List<ContentItem> videos;

    public int getId() {
        return id;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public int getSerieId() {
        return serieId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getEmbed() {
        return embed;
    }

    public int getAltSource() {
        return altSource;
    }

    public int getSourceType() {
        return sourceType;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getRequiresUnlock() {
        return requiresUnlock;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<ContentItem> getVideos() {
        return videos;
    }

    /**
     * Returns the same list object as getVideos, so a change made through either is seen through
     * both.
     */
    public List<ContentItem> getLinks() {
        return videos;
    }
}
