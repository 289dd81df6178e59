/*
 * Takes the first quoted file value in a response and hands it to the listener as one option
 * labelled Auto, or calls onError when none is found.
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

/**
 * Resolve stream link from pattern: file": "[URL]"
 */
public class FileRegexCallback implements ResponseCallback {
    public final VideoUrlResolver.ResolverListener callback;

    public FileRegexCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = new ArrayList<>();
        // The group accepts a backslash escape or any character but a quote or backslash, so
        // file": "a\"b" yields a\"b, still escaped; whitespace after the colon is allowed.
        Pattern pattern = Pattern.compile("file\":\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);

        String url = null;
        if (matcher.find()) {
            url = matcher.group(1);
        }

        QualityOption option = new QualityOption();
        option.label = "Auto";
        option.url = url;
        if (url != null) {
            links.add(option);
        }
        if (!links.isEmpty()) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}
