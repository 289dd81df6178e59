/*
 * Gson model for an upcoming title that is also Parcelable, so the details page can receive it as
 * an Intent extra. Its nine fields go through writeToParcel and the Parcel constructor in one
 * fixed order. Several getters return the same fields under other names, matching the labels and
 * images that show them.
 */
package com.garvara.tv.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title announced for later, with its trailer.
 */
public class Upcoming implements Parcelable {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    /**
     * trailerId and trailerUrl are separate fields; either may be null when the reply omits it.
     */
    @SerializedName("trailer_id")
    @Expose
    public String trailerId;

    @SerializedName("trailer_url")
    @Expose
    public String trailerUrl;

    @SerializedName("release_date")
    @Expose
    public String releaseDate;

    /**
     * Text as received; parse it before using it as a number.
     */
    @SerializedName("duration")
    @Expose
    public String duration;

    public Upcoming() {
    }

    /** The upcoming page is opened with the title as its "upcoming" extra. */
    protected Upcoming(Parcel in) {
        id = in.readInt();
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        trailerId = in.readString();
        trailerUrl = in.readString();
        releaseDate = in.readString();
        duration = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild an Upcoming, or an array of them, from
     * a Parcel.
     */
    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, title, overview, posterPath, backdropPath, trailerId, trailerUrl, releaseDate,
     * duration; the Parcel constructor reads that same order, so a new field goes at the same
     * place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(trailerId);
        dest.writeString(trailerUrl);
        dest.writeString(releaseDate);
        dest.writeString(duration);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    /** The card's overview label (overviewlabel) shows the overview. */
    public String getDescription() {
        return overview;
    }

    /** The card's title label (movietitle) shows the title. */
    public String getSubtitle() {
        return title;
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

    /**
     * Returns posterPath, the same value as getPosterPath.
     */
    public String getPosterUrl() {
        return posterPath;
    }

    /**
     * Returns backdropPath, so the thumbnail is the backdrop image rather than the poster.
     */
    public String getThumbnailUrl() {
        return backdropPath;
    }
}
