/*
 * Reads stream sources nested under video.sources in a JSON reply, labels each by its label field,
 * and sends the prepared list to the listener as a playlist; both paths are logged through Timber.
 */
package app.scraper;

import timber.log.Timber;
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
 * Nested Json sources
 * Input:
 * {"video" : {"sources": [{"file":"[URL]" , "label": "1080p"},...]}}
 */
public class NestedSourcesCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public NestedSourcesCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        // errorBody from the RequestError is only logged; the listener receives a bare onError.
        Timber.i("onError%s", err.errorBody);
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        Timber.i("onResponse");
        ArrayList<QualityOption> links = new ArrayList<>();
        try {

            JSONObject json = new JSONObject(response);
            // There is no has() check: a missing video object or sources array throws
            // JSONException, which sets links to null and sends onError.
            JSONArray array = json.getJSONObject("video").
                    getJSONArray("sources");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String url = object.getString("file");
                String label = object.getString("label");
                LinkUtils.addLink(url, label, links);
            }
        } catch (JSONException e) {
            links = null;
            e.printStackTrace();
        }

        // video.sources: [] passes as an empty list, so the listener gets onLinks rather than
        // onError.
        if (links != null) {
            ArrayList<QualityOption> list = LinkUtils.prepareLinks(links);
            boolean isPlaylist = true;
            callback.onLinks(list, isPlaylist);
        } else {
            callback.onError();
        }
    }
}
