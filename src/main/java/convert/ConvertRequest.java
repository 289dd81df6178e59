/*
 * A Volley string request that sends the video id and the format key as form parameters and
 * delivers the answer body as text to the given listener.
 */
package convert;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the converter for the download link of one format of a video: the form holds the video id
 * and the format's key.
 */
public class ConvertRequest extends StringRequest {

    private final String key;
    private final String videoId;

    public ConvertRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                          String key, String videoId) {
        super(method, url, listener, errorListener);
        this.key = key;
        this.videoId = videoId;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley reads getParams to build the form-encoded body of POST or PUT requests; for other
        // methods no body is sent.
        Map<String, String> params = new HashMap<>();
        params.put("vid", videoId);
        params.put("k", key);
        return params;
    }
}
