/*
 * Chains two requests. Once a first request succeeds, its body is not read, and a config request
 * goes to the stored url. That reply's "sources" array becomes quality options for the listener. A
 * failure of either request, a parse error or an empty result reaches the listener as onError.
 */
package app.scraper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resolver.VideoUrlResolver;
import errors.RequestError;
import callbacks.ResponseCallback;
import logging.Logger;
import quality.QualityOption;
import network.HttpClient;

public class ChainedSourceCallback implements ResponseCallback {
    /**
     * Address of the second request, fixed at construction and not taken from the first response.
     */
    public final String url;
    public final VideoUrlResolver.ResolverListener callback;

    public ChainedSourceCallback(final String fileUrl, final VideoUrlResolver.ResolverListener listener) {
        this.url = fileUrl;
        this.callback = listener;
    }

    @Override
    public void onFailure(RequestError error) {
        // A failed first request ends the chain here, so the second request is never made.
        callback.onError();
    }

    @Override
    public void onSuccess(String data) {
        Logger.instance.log(url);
        // The data argument of this method goes unused; only the success of the first request
        // matters.
        HttpClient.ConfigRequest configRequest = new HttpClient.ConfigRequest<>(this.url);
        HttpClient client = new HttpClient<>(configRequest);
        client.execute(new ResponseCallback() {
            @Override
            public void onFailure(RequestError error) {
                callback.onError();
            }

            @Override
            public void onSuccess(String data) {
                ArrayList<QualityOption> qualityOptions = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(data);
                    // When "sources" is missing, or the body fails to parse, the listener receives
                    // an error.
                    if(json.has("sources")) {
                        JSONArray sourceArrays = json.getJSONArray("sources");
                        for (int i = 0; i < sourceArrays.length(); i++) {
                            // An entry missing "file" or "label" throws, the options gathered so
                            // far are dropped, and an error is reported.
                            JSONObject sourceObject = sourceArrays.getJSONObject(i);
                            Logger.instance.log("URL %s", sourceObject.getString("file"));
                            Logger.instance.log("LABEL %s", sourceObject.getString("label"));
                            // Each entry maps label to quality and file to url; for example
                            // {"file":"a.mp4","label":"720p"} gives quality "720p" with url
                            // "a.mp4".
                            QualityOption option = new QualityOption();
                            option.quality = sourceObject.getString("label");
                            option.url = sourceObject.getString("file");
                            qualityOptions.add(option);
                        }

                        // An empty "sources" array is reported as an error rather than passed on
                        // as an empty list.
                        if (qualityOptions.isEmpty()) callback.onError();
                        else callback.onLinks(qualityOptions, true);
                    } else {
                        callback.onError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError();
                }
            }
        });
    }
}
