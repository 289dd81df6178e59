/*
 * Resolves a video page URL through a source API: a key is pulled from the URL, appended to the
 * API path and posted (no body is set here), and the JSON reply's data array becomes quality
 * options sent with the true flag. Any path that yields no options, whether no key, request
 * failure, missing data, a malformed element or an empty array, ends in onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ResponseCallback;
import errors.RequestError;
import helpers.SourceListHelper;
import quality.QualityOption;
import requests.HttpRequest;
import app.resolver.VideoUrlResolver.ResolverListener;
import helpers.StringHelper;

public class KanavidLoader {
    public static void loadFromUrl(String url, ResolverListener callback) {
        // Key is the text after the first "v/", "v=", "f/" or "f=" anywhere in the URL, up to the
        // next "/", "&", "?" or "#". Example:
        // ".../v/abc/" gives "abc", ".../v/abc/def" gives "abc".
        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
        Matcher matcher = pattern.matcher(url);
        String videoKey = matcher.find() ? matcher.group(3).replaceAll("&|/", "") : null;
        // No match leaves the key null, so no request is made and onError fires at once in the
        // else branch.
        if (videoKey != null) {
            String link = StringHelper.concat("https://kanavid.xyz/api/source/",
                    videoKey);
            HttpRequest.PostRequestBuilder<String> request = new HttpRequest.PostRequestBuilder<>(link);
            HttpRequest<String> helper = new HttpRequest<>(
                    request);
            helper
                    .getAsString(
                            new ResponseCallback() {
                                @Override
                                public void onFailure(RequestError throwable) {
                                    callback.onError();
                                }

                                @Override
                                public void onSuccess(String body) {
                                    ArrayList<QualityOption> list;
                                    list = new ArrayList<>();
                                    try {
                                        JSONObject object = new JSONObject(
                                                body);
                                        JSONArray array = null;
                                        // A reply without "data" sets the list to null, so the
                                        // final check reports onError rather than an empty
                                        // success.
                                        if (object.has("data")) {
                                            array = object.getJSONArray("data");
                                        }
                                        if (array != null) {
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject element = array.getJSONObject(i);
                                                // getString throws JSONException when an element
                                                // lacks "file" or "label", which discards the
                                                // options already collected; e.g. three entries with
                                                // the second missing "label" report nothing but
                                                // onError.
                                                String url = element.getString("file");
                                                String label = element.getString("label");
                                                SourceListHelper.addSource(url, label, list);
                                            }
                                        } else {
                                            list = null;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        list = null;
                                    }

                                    // Null (missing data or parse error) and an empty data array
                                    // both end in onError; otherwise all options go out with the
                                    // true flag, as in ApiCallback.
                                    if (list != null && !list.isEmpty()) {
                                        callback.onLinks(list, true);
                                    } else {
                                        callback.onError();
                                    }
                                }
                            });
        } else {
            callback.onError();
        }
    }
}
