/*
 * Extracts the first single-quoted file value and, when present, sends it through
 * LinkUtils.addLink as one Normal entry with the playlist flag false; otherwise the listener gets
 * onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import app.utils.LinkUtils;
import callbacks.ResponseCallback;
import errors.RequestError;

/**
 * Resolve stream link from pattern: file:'[URL]'
 */
public class SingleQuoteFileCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public SingleQuoteFileCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        String url = null;
        Pattern pattern = Pattern.compile("file:'([^']*([^']*(?:[^\\\\']|\\\\\\\\|\\\\')*)+)'", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            url = matcher.group(1);
        }

        if (url != null) {
            ArrayList<QualityOption> links = new ArrayList<>();
            String qualityLabel = "Normal";
            LinkUtils.addLink(url, qualityLabel, links);
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}
