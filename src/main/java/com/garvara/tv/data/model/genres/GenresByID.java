/*
 * Gson reply wrapper holding either genres or networks; whichever key the reply lacks stays null.
 */
package com.garvara.tv.data.model.genres;

import com.garvara.tv.data.model.networks.Network;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of the genre, category and network list calls. Only the list a call fills is set.
 */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    public List<Genre> genres;

    @SerializedName("networks")
    @Expose
    public List<Network> networks;

    /**
     * Null, not empty, when the reply was a network list; check before iterating.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
