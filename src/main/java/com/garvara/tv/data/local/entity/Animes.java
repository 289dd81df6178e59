/*
 * Stores a saved anime as a row of the animes table; every column comes from Media, and only the
 * two constructors are added.
 */
package com.garvara.tv.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * An anime the user saved, kept in the animes table.
 */
@Entity(tableName = "animes")
public class Animes extends Media {

    public Animes() {
    }

    @Ignore
    public Animes(String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }
}
