/*
 * Handles an unquoted file key as in JavaScript object literals: the first file: "..." value
 * becomes one Normal option, and a page without one gets onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import callbacks.ResponseCallback;
import errors.RequestError;

public class FileRegexFallbackCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public FileRegexFallbackCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = new ArrayList<>();
        Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);
        String url = null;
        if (matcher.find()) {
            url = matcher.group(1);
        }

        if (url != null) {
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = url;
            links.add(option);
        }

        if (!links.isEmpty()) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}
