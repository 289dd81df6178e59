/*
 * Each response or request failure leads to exactly one listener call, and links are sent with the
 * playlist flag set to false.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import callbacks.ResponseCallback;
import errors.RequestError;

/**
 * Handles the response as NormalUrlCallback does: one Normal option from Mp4UrlExtractor, or
 * onError when no file:"...v.mp4" value appears.
 */
public class PlainUrlCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public PlainUrlCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = new ArrayList<>();

        String url = Mp4UrlExtractor.extractMp4Url(response);

        QualityOption option = new QualityOption();
        option.label = "Normal";
        option.url = url;
        if (url != null) links.add(option);

        if (!links.isEmpty()) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}
