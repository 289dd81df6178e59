/*
 * Takes the video id after video/ in the address, fetches the player metadata JSON for it and
 * lists every stream under each key of its qualities object. A failed request, a missing qualities
 * object, a malformed stream or an empty result goes to onError. Otherwise all streams go to
 * onLinks with the choice flag true.
 */
package scraper;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.utils.LinkUtils;
import callbacks.ResponseCallback;
import errors.RequestError;
import quality.QualityOption;
import requests.HttpRequest;

/**
 * Resolves a dailymotion video through the player's metadata: one option per stream of each
 * quality, labelled with the quality's name ("auto", "380", "720", ...).
 */
public class DailymotionResolver {

    public static void resolve(String url, ResolverListener listener, Context context) {
        // The id also stops at an underscore, so video/x7abc_some-title yields x7abc and drops the
        // title slug.
        Matcher matcher = Pattern.compile("video\\/([^_\\/?&#]+)").matcher(url);
        if (!matcher.find()) {
            listener.onError();
            return;
        }
        String api = "https://www.dailymotion.com/player/metadata/video/" + matcher.group(1);
        new HttpRequest<>(new HttpRequest.GetRequestBuilder<String>(api)).getAsString(new ResponseCallback() {
            @Override
            public void onFailure(RequestError error) {
                listener.onError();
            }

            @Override
            public void onSuccess(String body) {
                ArrayList<QualityOption> links = new ArrayList<>();
                try {
                    JSONObject qualities = new JSONObject(body).getJSONObject("qualities");
                    for (Iterator<String> keys = qualities.keys(); keys.hasNext(); ) {
                        String quality = keys.next();
                        // Each quality key may hold several streams, and all of them are added
                        // under the same label, so one label can appear more than once.
                        JSONArray streams = qualities.getJSONArray(quality);
                        for (int i = 0; i < streams.length(); i++) {
                            LinkUtils.addLink(streams.getJSONObject(i).getString("url"), quality, links);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Clearing on any parse error makes a partly read answer report onError
                    // instead of passing on an incomplete list.
                    links.clear();
                }
                if (links.isEmpty()) listener.onError();
                else listener.onLinks(links, true);
            }
        });
    }
}
