/*
 * Serves as the callback for an ok.ru embed page request. Jsoup finds the first element with a
 * data-options attribute, whose JSON holds a second JSON text as a string, and that text is parsed
 * again for its videos list. Any missing element or key leaves the list empty, so the listener
 * gets onError. Otherwise every video is offered with the choice flag true.
 */
package scraper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.utils.LinkUtils;
import callbacks.ResponseCallback;
import errors.RequestError;
import quality.QualityOption;

/**
 * Reads an ok.ru embed page: the player element's data-options hold flashvars.metadata, a JSON
 * text whose "videos" list gives one option per quality name ("mobile", "sd", "hd", ...).
 */
public class OkParser implements ResponseCallback {
    public final ResolverListener callback;

    public OkParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError error) {
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        ArrayList<QualityOption> links = new ArrayList<>();
        Element player = Jsoup.parse(body).selectFirst("[data-options]");
        // A page without the player element skips parsing and falls through to onError.
        if (player != null) {
            try {
                JSONObject options = new JSONObject(player.attr("data-options"));
                // metadata is JSON stored as a string inside JSON, so it has to be parsed a second
                // time rather than read as an object.
                String metadata = options.getJSONObject("flashvars").getString("metadata");
                JSONArray videos = new JSONObject(metadata).getJSONArray("videos");
                for (int i = 0; i < videos.length(); i++) {
                    JSONObject video = videos.getJSONObject(i);
                    LinkUtils.addLink(video.getString("url"), video.getString("name"), links);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Clearing on any parse error means a partly read videos list is reported as
                // onError, never as a short list.
                links.clear();
            }
        }
        if (links.isEmpty()) callback.onError();
        else callback.onLinks(links, true);
    }
}
