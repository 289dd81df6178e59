package com.garvara.tv.data.model.upcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title announced for later, with its trailer.
 */
public class Upcoming {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("trailer_id")
    @Expose
    public String trailerId;

    @SerializedName("trailer_url")
    @Expose
    public String trailerUrl;

    @SerializedName("release_date")
    @Expose
    public String releaseDate;

    @SerializedName("duration")
    @Expose
    public String duration;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getThumbnailUrl() {
        return backdropPath;
    }
}
