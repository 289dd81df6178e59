/*
 * Gson wrapper with a single list: data holds the page's Media entries, and it is null when the
 * JSON has no data key.
 */
package app.media;

import com.garvara.tv.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the media/{type} call: the titles of that page in data.
 */
public class MediaItem {

    @SerializedName("data")
    @Expose
    public List<Media> data;
}
