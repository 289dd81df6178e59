/*
 * Gson model of the search reply: the "search" array fills the list, and getResults returns that
 * same list, which is null when the key is absent.
 */
package app.search;

import com.garvara.tv.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of the search call: the movies, series, animes and channels that match.
 */
public class SearchResult {

    @SerializedName("search")
    @Expose
    public List<Media> search;

    public List<Media> getResults() {
        return search;
    }
}
