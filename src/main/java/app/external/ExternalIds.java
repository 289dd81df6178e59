/*
 * Gson model holding only the imdb_id key of an external-ids response; it is null when the
 * response lacks that key.
 */
package app.external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The external ids of a TV show (tv/{id}/external_ids); imdb_id is the one the subtitle search
 * needs.
 */
public class ExternalIds {

    @SerializedName("imdb_id")
    @Expose
    public String imdbId;
}
