/*
 * Gson model of the scraper API reply: status, message, server time, a result map of source items
 * keyed by quality code, and a qualities list; only the result map has a getter, which ApiCallback
 * reads.
 */
package app.scraper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ApiResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("result")
    @Expose
    private Map<String, SourceItem> result;
    @SerializedName("qualities")
    @Expose
    private List<SourceItem> qualities;

    public Map<String, SourceItem> getResult() {
        return result;
    }
}
