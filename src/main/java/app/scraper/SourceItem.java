/*
 * Gson model of the reply's result object; ApiResponseCallback reads its url, while size has no
 * getter.
 */
package app.scraper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SourceItem {

    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
