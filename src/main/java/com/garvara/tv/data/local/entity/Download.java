/*
 * Stores a downloaded movie or episode as a row of the downloads table. It adds serie and episode
 * details, a position and three enable values to Media's columns. Callers build a row with the
 * five-argument constructor, then fill the rest through the public fields or the setters, which
 * only assign.
 */
package com.garvara.tv.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A downloaded movie or episode, kept in the downloads table. link is the local file or the URL
 * it was fetched from; type is "0" for a movie and "1" for an episode.
 */
@Entity(tableName = "downloads")
public class Download extends Media {

    public String serieId;
    public String serieName;
    public String serieTmdb;
    public String showName;
    public String seasonNumber;
    public String episodeId;
    public String episodeName;
    public String episodeNumber;
    public String episodeTmdb;
    /**
     * An int, so it reads 0 on any row whose position was never set.
     */
    public int position;
    public String sourceKey;
    public String profileName;
    /**
     * The enable values are plain ints with no range check and read 0 until set.
     */
    public int enableStream;
    public int enableAdsUnlock;
    public int enableMediaDownload;
    public String providerName;

    public Download() {
    }

    @Ignore
    public Download(String id, String tmdbId, String backdropPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.title = title;
        this.link = link;
    }

    public void setEnableStream(int enableStream) {
        this.enableStream = enableStream;
    }

    public void setEnableAdsUnlock(int enableAdsUnlock) {
        this.enableAdsUnlock = enableAdsUnlock;
    }

    public void setEnableMediaDownload(int enableMediaDownload) {
        this.enableMediaDownload = enableMediaDownload;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
