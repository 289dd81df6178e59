/*
 * Turns a JSON list of per-server links into QualityOptions, using each server name as the label,
 * and sends the prepared list to the listener marked as a playlist.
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
 * Resolve link to stream url
 * Input:
 * {"video":[{"server":"ServerName","link":""},...]}
 */
public class LinkServerCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public LinkServerCallback(VideoUrlResolver.ResolverListener callback) {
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
            // Each entry must hold both link and server as strings; getString throws otherwise,
            // and the whole reply is treated as failed.
            String key = "video";
            if (json.has(key)) {
                JSONArray array = json.getJSONArray(key);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);

                    String url = object.getString("link");
                    String label = object.getString("server");
                    LinkUtils.addLink(url, label, links);
                }
            } else {
                // A reply without the video key sends onError, while video: [] still sends an
                // empty prepared list through onLinks.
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
