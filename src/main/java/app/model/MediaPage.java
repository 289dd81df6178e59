/*
 * Gson model of one page of a paginated media response, with fields bound to snake_case JSON keys;
 * only data, total and last_page are read through getters.
 */
package app.model;

import com.garvara.tv.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaPage {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    /**
     * Stays null when the JSON has no data key, so getData and getItems can return null.
     */
    @SerializedName("data")
    @Expose
    private List<Media> data = null;

    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;

    @SerializedName("from")
    @Expose
    private Integer from;

    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;

    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("per_page")
    @Expose
    private Integer perPage;

    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;

    @SerializedName("to")
    @Expose
    private Integer to;

    @SerializedName("total")
    @Expose
    private Integer total;

    public List<Media> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Same list as getData, under a second name.
     */
    public List<Media> getItems() {
        return data;
    }

    /**
     * Answers last_page as the page count, so last_page 7 gives 7.
     */
    public Integer getTotalPages() {
        return lastPage;
    }
}
