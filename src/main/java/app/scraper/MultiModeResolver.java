/*
 * Picks one of three extraction paths from the page URL it was built with. For the first host
 * marker, it reads a url: value from the page, requests that address, collects sources entries,
 * records the last file in PageLinkExtractor.lastSourceUrl and schedules an ActionRunnable on the
 * main thread. For the second marker, PageLinkExtractor.extractUrl's result becomes one Normal
 * option. Otherwise it unpacks an eval script and looks for an m3u8 file value.
 */
package app.scraper;

import android.os.Handler;
import android.os.Looper;
import requests.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import app.tasks.ActionRunnable;
import app.unpacker.ScriptUnpacker;
import app.utils.LinkUtils;
import callbacks.ResponseCallback;
import errors.RequestError;
import helpers.StringHelper;

public class MultiModeResolver implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public final String pageUrl;

    public MultiModeResolver(String url, VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
        this.pageUrl = url;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {

        // Only substring checks on pageUrl are used, so the order matters: a URL holding both
        // markers takes this branch.
        if (pageUrl.contains("dooosub")) {
            // Pattern for find request url
            Pattern pattern = Pattern.compile("url:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
            // The url: value must be double-quoted; url: "//h/api?id=1" is captured as
            // //h/api?id=1, and url stays null when nothing matches.
            Matcher matcher = pattern.matcher(response);
            // request url
            String url = null;
            if (matcher.find()) {
                url = matcher.group(1);
            }

            // The captured value is passed with the https: scheme to StringHelper.concat to form
            // the address for the follow-up GET.
            url = StringHelper.concat("https:", url);
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder(url);
            HttpRequest requestExecutor = new HttpRequest(request);
            requestExecutor.getAsString(new ResponseCallback() {
                @Override
                public void onFailure(RequestError err) {
                    callback.onError();
                }

                @Override
                public void onSuccess(String response) {
                    ArrayList<QualityOption> links = new ArrayList();
                    try {

                        JSONObject json = new JSONObject(response);
                        // A reply without sources, or a JSONException, only skips link collection;
                        // the delayed post below still runs in every case.
                        if (json.has("sources")) {
                            JSONArray array = json.getJSONArray("sources");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                String url = object.getString("file");
                                String label = object.getString("label");
                                LinkUtils.addLink(url, label, links);
                                // The shared static field is overwritten on each pass, so after
                                // the loop it holds https: plus the last entry's file.
                                PageLinkExtractor.lastSourceUrl = "https:" +
                                        object.getString("file");
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Post to the main thread after 1500 ms
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The listener is reached through an ActionRunnable built with it and the
                    // value 6, posted to the main looper's queue to run 1500 ms later.
                    handler.postDelayed(new ActionRunnable(callback, 6), 1500);
                }
            });
        } else if (pageUrl.contains("vupload")) {
            // set link
            ArrayList<QualityOption> links = new ArrayList<>();
            // A null result from extractUrl leaves the list empty and ends in onError.
            String url = PageLinkExtractor.extractUrl(response);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = url;
            if (url != null) links.add(option);

            if (!links.isEmpty()) {
                callback.onLinks(links, false);
            } else {
                callback.onError();
            }
        } else {
            // Unpacker
            ArrayList<QualityOption> links = null;

            // Group 0 spans from eval to the end of that line, because DOTALL is not set.
            Pattern pattern = Pattern.compile("eval(.*)", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(response);

            String unpackCode = null;
            if (matcher.find()) {
                unpackCode = matcher.group(0);
            }

            ScriptUnpacker unpackZ = new ScriptUnpacker(unpackCode);
            if (unpackZ.isPacked()) {
                String unpacked = unpackZ.unpack();
                Pattern pattern2 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
                Matcher matcher2 = pattern2.matcher(unpacked);
                String url = null;
                if (matcher2.find()) {
                    url = matcher2.group(1);
                }

                // An empty match is rejected too, and links stays null unless addLink put at least
                // one entry into list.
                if (url != null && url.length() > 0) {
                    ArrayList<QualityOption> list = new ArrayList<>();
                    String qualityLabel = "Normal";
                    LinkUtils.addLink(url, qualityLabel, list);
                    if (!list.isEmpty()) {
                        links = list;
                    }
                }
            }

            if (links != null && !links.isEmpty()) {
                callback.onLinks(links, false);
            } else {
                callback.onError();
            }
        }
    }
}
