/*
 * Stores a saved serie as a row of the series table, adding one column, seasonCount, to Media's.
 */
package com.garvara.tv.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A serie the user saved, kept in the series table.
 */
@Entity(tableName = "series")
public class Series extends Media {

    /**
     * Gson fills this from "season_count" only when parsing into Series; the same JSON parsed as
     * Media drops the key. When absent, it stays 0.
     */
    @SerializedName("season_count")
    @Expose
    public int seasonCount;

    public Series() {
    }

    @Ignore
    public Series(String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }

    public int getSeasonCount() {
        return seasonCount;
    }
}
