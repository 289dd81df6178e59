/*
 * Gson model for a network or studio: its id, display name and logo path.
 */
package com.garvara.tv.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A TV network or studio, shown with its logo.
 */
public class Network {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Null when the reply has no logo_path key.
     */
    @SerializedName("logo_path")
    @Expose
    public String logoPath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
