/*
 * Room entity for saved live channels; it declares no fields, so its columns are those inherited
 * from Media.
 */
package com.garvara.tv.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A live channel the user saved, kept in the streams table.
 */
@Entity(tableName = "streams")
public class Stream extends Media {

    public Stream() {
    }

    @Ignore
    public Stream(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }
}
