/*
 * A Gson model of one comment as the server sends it: each SerializedName gives the JSON key, and
 * Expose marks the field for a Gson built to honour that annotation. Fields are public and also
 * read through plain getters; nothing is checked or changed on the way in.
 */
package app.comments;

import app.media.ContentItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A comment on a movie, serie, anime or episode, with its author. spoiler 1 hides the text until
 * tapped. Comment lists sent with an episode also carry the episode's name and videos.
 */
public class CommentItem {

    /**
     * id, spoiler and status are primitives, so a missing key leaves 0.
     */
    @SerializedName("id")
    @Expose
    public int id;

    /**
     * Boxed, so a missing user_id stays null instead of 0.
     */
    @SerializedName("user_id")
    @Expose
    public Integer userId;

    @SerializedName("user_name")
    @Expose
    public String userName;

    @SerializedName("avatar")
    @Expose
    public String avatar;

    @SerializedName("comment")
    @Expose
    public String comment;

    /**
     * date is kept as the server's string; nothing here parses it.
     */
    @SerializedName("date")
    @Expose
    public String date;

    /**
     * title, name and label are separate keys; which one a screen shows is not decided here.
     */
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("label")
    @Expose
    public String label;

    /**
     * A missing spoiler key leaves 0, so the text is shown.
     */
    @SerializedName("spoiler")
    @Expose
    public int spoiler;

    @SerializedName("status")
    @Expose
    public int status;

    /**
     * Both lists stay null when their keys are absent, so readers must check before iterating.
     */
    @SerializedName("episodes")
    @Expose
    public List<ContentItem> episodes;

    @SerializedName("videos")
    @Expose
    public List<ContentItem> videos;

    public int getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getSpoiler() {
        return spoiler;
    }

    public int getStatus() {
        return status;
    }

    public List<ContentItem> getEpisodes() {
        return episodes;
    }

    public List<ContentItem> getVideos() {
        return videos;
    }
}
