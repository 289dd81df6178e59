/*
 * Gson model for one featured carousel entry: text fields for display, ids for the title it opens
 * and an optional link. Every number except the three ids arrives as text, so rating, voteAverage,
 * year and runtime need parsing before any arithmetic.
 */
package com.garvara.tv.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An entry of the featured carousel. contentId or featuredId is the movie, serie or anime it opens;
 * link, when set, is opened instead.
 */
public class Featured {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("featured_id")
    @Expose
    public int featuredId;

    /**
     * An int, so an entry without content_id reads as 0, as does one without featured_id.
     */
    @SerializedName("content_id")
    @Expose
    public int contentId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    /**
     * coverUrl is a separate field from posterPath; neither falls back to the other here.
     */
    @SerializedName("cover_url")
    @Expose
    public String coverUrl;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("rating")
    @Expose
    public String rating;

    /**
     * A string such as "7.5"; Float.parseFloat throws on text or null, so guard before converting.
     */
    @SerializedName("vote_average")
    @Expose
    public String voteAverage;

    @SerializedName("release_date")
    @Expose
    public String releaseDate;

    @SerializedName("year")
    @Expose
    public String year;

    @SerializedName("runtime")
    @Expose
    public String runtime;

    /** movie, serie, anime or streaming: the card opens the title the way its type needs. */
    @SerializedName("type")
    @Expose
    public String type;

    public int getId() {
        return id;
    }

    public int getFeaturedId() {
        return featuredId;
    }

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLink() {
        return link;
    }

    public String getRating() {
        return rating;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getYear() {
        return year;
    }

    public String getRuntime() {
        return runtime;
    }

    /**
     * Returns posterPath, the same value as getPosterPath.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getType() {
        return type;
    }
}
