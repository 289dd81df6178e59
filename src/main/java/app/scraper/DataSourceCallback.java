/*
 * Parses a JSON reply whose "data" array lists file and label pairs and hands each pair to
 * LinkUtils.addLink. The collected options go to the listener. onError is signalled when the
 * request fails, "data" is absent or parsing throws.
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
import app.utils.LinkUtils;

public class DataSourceCallback implements ResponseCallback{
    public final VideoUrlResolver.ResolverListener callback;

    public DataSourceCallback(final VideoUrlResolver.ResolverListener listener) {
        this.callback = listener;
    }

    @Override
    public void onFailure(RequestError error) {
        this.callback.onError();
    }

    @Override
    public void onSuccess(String data) {
        // Stays null unless a "data" array is present, and null is what routes the result to
        // onError below.
        ArrayList<QualityOption> qualityOptions = null;
        try {
            JSONObject json = new JSONObject(data);
            if(json.has("data")) {
                qualityOptions = new ArrayList<>();
                JSONArray jsonArray= json.getJSONArray("data");
                for(int i =0;i < jsonArray.length();i++){
                    JSONObject dataObject =jsonArray.getJSONObject(i);
                    Logger.instance.log("URLS : " + dataObject.getString("file"));
                    LinkUtils.addLink(dataObject.getString("file"),dataObject.getString("label"),qualityOptions);
                }
            }
        } catch (JSONException e) {
            // An entry lacking "file" or "label" also lands here, discarding the options already
            // added.
            e.printStackTrace();
            qualityOptions = null;
        }

        // An empty "data" array still leaves a non-null list, so onLinks is called with whatever
        // LinkUtils.toArrayList returns for it.
        if (qualityOptions != null)
            callback.onLinks(LinkUtils.toArrayList(qualityOptions), true);
        else callback.onError();
    }
}
