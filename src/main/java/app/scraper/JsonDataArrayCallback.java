/*
 * Parses a JSON reply whose data array lists file URLs with labels, adds each through
 * LinkUtils.addLink, and reports the list from LinkUtils.prepareLinks to the listener flagged as a
 * playlist.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import app.utils.LinkUtils;
import callbacks.ResponseCallback;
import errors.RequestError;

/**
 * Resolver for playlist data
 * Input:
 * "{"data":[{"file":"[URL], "label":"360p"},...]}"
 */
public class JsonDataArrayCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public JsonDataArrayCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = new ArrayList();

        // Any JSONException, from malformed JSON or an entry missing file or label, discards every
        // link collected so far and leads to onError.
        try {

            JSONObject json = new JSONObject(response);
            if (json.has("data")) {
                JSONArray array = json.getJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);

                    String url = object.getString("file");
                    String label = object.getString("label");

                    LinkUtils.addLink(url, label, links);
                }
            } else {
                // A reply without data is an error, but data: [] keeps an empty, non-null list and
                // still reaches onLinks.
                links = null;
            }

        } catch (JSONException e) {
            links = null;
            e.printStackTrace();
        }

        if (links != null) {
            ArrayList<QualityOption> list = LinkUtils.prepareLinks(links);
            boolean isPlaylist = true;
            callback.onLinks(list, isPlaylist);
        } else {
            callback.onError();
        }
    }
}
