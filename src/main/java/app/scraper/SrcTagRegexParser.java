/*
 * Response callback that finds the first double-quoted value after "src:" in the body and reports
 * it as one "Normal" option with the false flag; no match or a failed request calls onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callbacks.ResponseCallback;
import errors.RequestError;
import logging.Logger;
import quality.QualityOption;
import app.resolver.VideoUrlResolver.ResolverListener;

public class SrcTagRegexParser implements ResponseCallback {
    public final ResolverListener callback;

    public SrcTagRegexParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError throwable) {
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        ArrayList<QualityOption> list = new ArrayList<>();

        // Group 1 allows backslash escapes inside the quotes and holds at least one character;
        // e.g. src: "v\"1" yields v\"1.
        Pattern patterdn = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE);
        Matcher matdcher = patterdn.matcher(body);
        String url = matdcher.find() ? matdcher.group(1) : null;

        if (url != null) {
            Logger.logger.log("URL IS :%s", url);

            QualityOption test = new QualityOption();
            test.label = "Normal";
            test.url = url;
            list.add(test);
        }
        if (!list.isEmpty()) {
            callback.onLinks(list, false);
        } else {
            callback.onError();
        }
    }
}
