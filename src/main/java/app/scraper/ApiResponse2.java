/*
 * Gson model for a JSON reply whose result object, parsed into SourceItem, carries the stream URL;
 * the other fields are filled from their serialized keys, but only result has a getter.
 */
package app.scraper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse2 {

    @SerializedName("sources")
    @Expose
    private List<Object> sources = null;
    @SerializedName("result")
    @Expose
    private SourceItem result;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("msg")
    @Expose
    private String msg;

    public SourceItem getResult() {
        return result;
    }
}
