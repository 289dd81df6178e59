/*
 * Takes the video id from the address, asks the site's v1 video API for its JSON, and turns that
 * JSON into quality options for the listener. Plain files come first. The first streaming playlist
 * is added as an "Auto" option only when no file was added. A failed request, unparsable JSON or
 * an empty result reaches onError, and onLinks always gets the choice flag true.
 */
package scraper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.utils.LinkUtils;
import callbacks.ResponseCallback;
import errors.RequestError;
import quality.QualityOption;
import requests.HttpRequest;

/**
 * Resolves a bittube watch or embed page through the site's video API: one option per file with
 * its resolution label, or the streaming playlist when the video has no plain files.
 */
public class BitTubeResolver {

    public static void resolve(String url, ResolverListener listener) {
        Matcher matcher = Pattern.compile("(watch|embed)\\/([^\\/?&#]+)").matcher(url);
        if (!matcher.find()) {
            listener.onError();
            return;
        }
        String api = "https://bittube.video/api/v1/videos/" + matcher.group(2);
        // Each branch ends by calling the listener exactly once, either onError or onLinks.
        new HttpRequest<>(new HttpRequest.GetRequestBuilder<String>(api)).getAsString(new ResponseCallback() {
            @Override
            public void onFailure(RequestError error) {
                listener.onError();
            }

            @Override
            public void onSuccess(String body) {
                ArrayList<QualityOption> links = new ArrayList<>();
                try {
                    JSONObject video = new JSONObject(body);
                    JSONArray files = video.optJSONArray("files");
                    // A missing files array is treated as empty rather than as an error, which
                    // leaves the playlist fallback below as the only source.
                    for (int i = 0; files != null && i < files.length(); i++) {
                        JSONObject file = files.getJSONObject(i);
                        LinkUtils.addLink(file.getString("fileUrl"),
                                file.getJSONObject("resolution").getString("label"), links);
                    }
                    JSONArray playlists = video.optJSONArray("streamingPlaylists");
                    if (links.isEmpty() && playlists != null && playlists.length() > 0) {
                        LinkUtils.addLink(playlists.getJSONObject(0).getString("playlistUrl"), "Auto", links);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any malformed entry discards every option gathered so far, so a partly read
                    // answer ends in onError instead of a short list.
                    links.clear();
                }
                if (links.isEmpty()) listener.onError();
                else listener.onLinks(links, true);
            }
        });
    }
}
