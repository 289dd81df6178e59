/*
 * Volley string request whose form is built in getParams, with the video page's address under q
 * and the fixed value home under vt. For a POST or PUT, Volley encodes these as the body and
 * passes the response text to the listener.
 */
package requests;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the converter for the formats of a video page: the form holds the page's address.
 */
public class FormRequest extends StringRequest {

    private final String videoUrl;

    public FormRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                       String videoUrl) {
        super(method, url, listener, errorListener);
        this.videoUrl = videoUrl;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("q", videoUrl);
        params.put("vt", "home");
        return params;
    }
}
