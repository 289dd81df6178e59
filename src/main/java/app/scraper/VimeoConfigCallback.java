package app.scraper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver;
import errors.RequestError;
import callbacks.ResponseCallback;
import quality.QualityOption;

/**
 * Builds quality options from a Vimeo player config reply found at request.files.progressive.
 */
public class VimeoConfigCallback implements ResponseCallback {
    public final VideoUrlResolver.ResolverListener callback;

    public VimeoConfigCallback(final VideoUrlResolver.ResolverListener listener) {
        this.callback = listener;
    }

    @Override
    public void onFailure(RequestError error) {
        this.callback.onError();
    }

    @Override
    public void onSuccess(String data) {
        ArrayList<QualityOption> qualityOptions = new ArrayList<>();
        Gson gson = new Gson();
        // A body that is not a JSON object makes Gson throw; that is caught below and reported
        // to the listener as an error.
        try {
        JsonObject jsonObject = gson.fromJson(String.valueOf(data), JsonObject.class);
        // request.files.progressive holds one entry per available quality
        JsonArray files = Primitives.wrap(JsonObject.class).cast(jsonObject).get("request").getAsJsonObject().get("files").getAsJsonObject()
                .get("progressive").getAsJsonArray();
        for (JsonElement file : files) {
            // Each entry must carry both "quality" and "url". If one is missing, get returns null
            // and this throws, which is reported to the listener as an error.
            JsonObject str = file.getAsJsonObject();
            String quality = str.get("quality").getAsString();
            String url = str.get("url").getAsString();
            QualityOption option = new QualityOption();
            option.quality = quality;
            option.url = url;
            qualityOptions.add(option);
        }
        } catch (RuntimeException e) {
            callback.onError();
            return;
        }
        // An empty progressive array is reported as an error, not as an empty link list.
        if (!qualityOptions.isEmpty())
            callback.onLinks(qualityOptions, true);
        else callback.onError();
    }
}
