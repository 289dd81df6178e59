/*
 * Gson model for a genre or category, printed by its name.
 */
package com.garvara.tv.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genre or category, by id and name.
 */
public class Genre {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The genre pickers' text for this genre. */
    @Override
    public String toString() {
        // Returns null when the reply had no name key.
        return name;
    }
}
