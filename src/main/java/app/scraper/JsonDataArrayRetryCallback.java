/*
 * Reads {"data":[{"file":...,"label":...}]} replies the same way as JsonDataArrayCallback: each
 * entry goes through LinkUtils.addLink, and the prepared list is sent to the listener with the
 * playlist flag set.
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

public class JsonDataArrayRetryCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public JsonDataArrayRetryCallback(VideoUrlResolver.ResolverListener listener) {
        callback = listener;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = new ArrayList();

        try {

            // new JSONObject throws on non-JSON text, and getString throws when an entry lacks
            // file or label; either way links becomes null and the listener gets onError, losing
            // entries already added.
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
                // Only a missing data key is an error here; an empty array still produces an
                // onLinks call.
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
