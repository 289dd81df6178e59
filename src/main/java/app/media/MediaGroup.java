/*
 * Gson model of one season: Gson fills each field from its SerializedName key, and the getters
 * return those values, some under several names, with no checks or conversion. Missing keys leave
 * id at 0 and every other field null, the episodes list included.
 */
package app.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A season of a serie or anime, with its episodes.
 */
public class MediaGroup {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * season_number and episode_count are strings, so ordering by them goes by text unless a
     * caller parses them; for example "10" sorts before "2".
     */
    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("show_id")
    @Expose
    public String showId;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("flag")
    @Expose
    public String flag;

    @SerializedName("episode_count")
    @Expose
    public String episodeCount;

    /**
     * getEpisodes, getEpisodeItems and getItems all return this same list object, which is null
     * when the JSON has no episodes key.
     */
    @SerializedName("episodes")
    @Expose
    public List<EpisodeItem> episodes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getShowId() {
        return showId;
    }

    public String getType() {
        return type;
    }

    public String getFlag() {
        return flag;
    }

    public String getEpisodeCount() {
        return episodeCount;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    /**
     * getTitle and getSeasonName return name, the same text toString gives.
     */
    public String getTitle() {
        return name;
    }

    public String getSeasonName() {
        return name;
    }

    public String getNumber() {
        return seasonNumber;
    }

    /**
     * getSeasonId returns the same int as getId.
     */
    public int getSeasonId() {
        return id;
    }

    public List<EpisodeItem> getEpisodeItems() {
        return episodes;
    }

    public List<EpisodeItem> getItems() {
        return episodes;
    }

    /** The seasons picker's text for this season. */
    @Override
    public String toString() {
        return name;
    }
}
