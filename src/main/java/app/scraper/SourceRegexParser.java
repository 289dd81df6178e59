package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callbacks.ResponseCallback;
import errors.RequestError;
import helpers.SourceListHelper;
import logging.Logger;
import quality.QualityOption;
import app.resolver.VideoUrlResolver.ResolverListener;

public class SourceRegexParser implements ResponseCallback {
    public final ResolverListener callback;

    public SourceRegexParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError throwable) {
        // Failure is logged and reported to the listener through onError.
        Logger.logger.log("Error : %s", throwable.getMessage());
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        // Within one line containing "sources", the group captures from the last "https:" to
        // the first quote after it.
        Pattern pattern =
                Pattern.compile(".*sources.*(https:[^\"]*)\".*", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(body);
        String url = null;
        if (matcher.find()) {
            url = matcher.group(1);
        }
        if (url != null) {
            Logger.logger.log(url);

            ArrayList<QualityOption> list = new ArrayList<>();
            SourceListHelper.addSource(url, "Normal", list);
            callback.onLinks(list, false);
        } else {
            callback.onError();
        }
    }
}
