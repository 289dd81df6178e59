/*
 * Applies the same data-array handling as the other playlist callbacks, and also writes each file
 * URL to the Timber info log before adding it through LinkUtils.addLink.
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
 * Resolver for playlist data
 * Input:
 * "{"data":[{"file":"[URL], "label":"360p"},...]}"
 */
public class LoggingDataArrayCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public LoggingDataArrayCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = new ArrayList();

        try {

            JSONObject json = new JSONObject(response);
            if (json.has("data")) {
                JSONArray array = json.getJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);

                    String url = object.getString("file");
                    String label = object.getString("label");
                    // The log line is built after both getString calls, so an entry missing label
                    // throws before its URL is logged.
                    String urlLog = "URL is :" + url;
                    Timber.i(urlLog);
                    LinkUtils.addLink(url, label, links);
                }
            } else {
                // A missing data key yields onError; an empty array yields onLinks with whatever
                // prepareLinks returns for an empty list.
                links = null;
            }

        } catch (JSONException e) {
            // A JSONException midway drops links already added and logged, so the listener sees
            // only onError.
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
