/*
 * Stores one watched movie, episode or anime as a row of the history table. It adds to Media's
 * columns the serie, season and episode the player was on, playback positions and the source it
 * played from. Rows are built with the six-argument constructor and then filled through the public
 * fields or setters, each of which only assigns. getMedia hands the same object back as a Media.
 */
package com.garvara.tv.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A watched movie, episode or anime, kept in the history table. The public fields describe the
 * episode the player was on; type is "0" for a movie, "1" for a serie and "anime" for an anime.
 */
@Entity(tableName = "history")
public class History extends Media {

    public String mediaId;
    public String mediaType;
    public String historyType;
    public String contentType;
    public String serieId;
    public String serieName;
    public String serieTmdb;
    public String showId;
    public String showName;
    public String seasonsId;
    public String seasonName;
    public String seasonNumber;
    public String currentSeason;
    public String episodeId;
    public String episodeName;
    public String episodeNumber;
    public String episodeTitle;
    public String episodeTmdb;
    public String currentEpisodeTmdb;
    /**
     * episodePosition and position are ints that read 0 when never set. userId and speedIndex are
     * Integer and stay null instead, so callers must check them before unboxing.
     */
    public int episodePosition;
    public int position;
    public String genre;
    public String genreText;
    public String server;
    public String serverId;
    public String sourceKey;
    public String sourceType;
    public String streamUrl;
    public String contentId;
    public String profileName;
    public String providerName;
    public Integer userId;
    public Integer speedIndex;

    public History() {
    }

    @Ignore
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    /**
     * Returns title exactly as getTitle does; name is not consulted, so a row with only a name
     * gives null here.
     */
    public String getMovieTitle() {
        return title;
    }

    /**
     * setPosterUri and setStillPath both write posterPath, so whichever is called last decides
     * what getPosterPath returns.
     */
    public void setPosterUri(String posterUri) {
        this.posterPath = posterUri;
    }

    public void setStillPath(String stillPath) {
        this.posterPath = stillPath;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setSpeedIndex(Integer speedIndex) {
        this.speedIndex = speedIndex;
    }

    /** A history row is the watched media itself. */
    public Media getMedia() {
        // No copy is made, so changes through the returned Media alter this History.
        return this;
    }
}
