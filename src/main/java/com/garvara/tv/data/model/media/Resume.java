/*
 * Room entity and Gson model for a resume point, keyed by mediaId so each movie or episode has one
 * row. Position, window and duration are boxed Integers, null until set or when the server omits
 * them, and the setters take int and box it. Several getters are aliases that return
 * resumePosition or movieDuration under other names.
 */
package com.garvara.tv.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where playback of a movie or episode stopped, kept per media id in the resume table and sent to
 * the server (sendMovieResume). Positions and durations are in milliseconds.
 */
@Entity(tableName = "resume")
public class Resume {

    @PrimaryKey
    @NonNull
    @SerializedName("media_id")
    @Expose
    public String mediaId = "";

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("user_resume_id")
    @Expose
    public Integer userResumeId;

    @SerializedName("tmdb")
    @Expose
    public String tmdbId;

    @SerializedName("episode_id")
    @Expose
    public String episodeId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("resumeWindow")
    @Expose
    public Integer resumeWindow;

    /**
     * Milliseconds into the media; an Integer reaches at most 2,147,483,647 ms, about 24.8 days.
     */
    @SerializedName("resumePosition")
    @Expose
    public Integer resumePosition;

    @SerializedName("movieDuration")
    @Expose
    public Integer movieDuration;

    @SerializedName("deviceId")
    @Expose
    public String deviceId;

    @SerializedName("profile_id")
    @Expose
    public Integer profileId;

    @SerializedName("profile_key")
    @Expose
    public String profileKey;

    public Resume() {
    }

    @Ignore
    public Resume(@NonNull String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * Returns userResumeId, the id set by setUserResumeId.
     */
    public Integer getUserId() {
        return userResumeId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getTitle() {
        return title;
    }

    public void setResumeWindow(int resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    /**
     * Null until set; assigning the result to an int throws NullPointerException.
     */
    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(int resumePosition) {
        this.resumePosition = resumePosition;
    }

    /**
     * getPosition, getCurrentPosition, getCurrentTime and getProgress all return resumePosition
     * unchanged: for 90,000 of a 180,000 ms duration, each gives 90000, not a percentage.
     */
    public Integer getPosition() {
        return resumePosition;
    }

    public Integer getCurrentPosition() {
        return resumePosition;
    }

    public Integer getCurrentTime() {
        return resumePosition;
    }

    public Integer getProgress() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(int movieDuration) {
        this.movieDuration = movieDuration;
    }

    /**
     * Same value as getMovieDuration, e.g. 3,600,000 for a one-hour film.
     */
    public Integer getDuration() {
        return movieDuration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getProfileKey() {
        return profileKey;
    }

    public void setUserResumeId(Integer userResumeId) {
        this.userResumeId = userResumeId;
    }
}
