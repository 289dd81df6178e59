/*
 * Two-step resolver: the first page body is searched for a data-video attribute pointing at an
 * embed page, that page is fetched as a string with a desktop browser user agent, and its body is
 * searched for a single-quoted m3u8 file URL. A found URL is reported as one "Normal" option with
 * the false flag; a failed request at either step, or no m3u8 match, calls onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callbacks.ResponseCallback;
import errors.RequestError;
import logging.Logger;
import quality.QualityOption;
import requests.HttpRequest;
import app.resolver.VideoUrlResolver.ResolverListener;
import helpers.StringHelper;

public class AsianEmbedParser implements ResponseCallback {
    public final ResolverListener callback;

    public AsianEmbedParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError throwable) {
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {

        // Group 1 is the path after the embed host, lazily matched up to the next double quote;
        // only the first match in the body is used.
        Pattern patterdn = Pattern.compile("data-video=\"https://asianembed.io/(.*?)\"", Pattern.MULTILINE);

        Matcher matdcher = patterdn.matcher(body);
        String url = matdcher.find() ? matdcher.group(1) : null;

        // The host prefix is put back in front of the captured path to form the absolute URL for
        // the second request.
        url = StringHelper.concat("https://asianembed.io/", url);

        HttpRequest.GetRequestBuilder<String> request = new HttpRequest.GetRequestBuilder<>(url);
        request.userAgent =
                "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99"
                        + " Safari/537.36";
        HttpRequest<String> helper = new HttpRequest<>(
                request);
        helper.getAsString(new ResponseCallback() {
            @Override
            public void onFailure(RequestError throwable) {
                callback.onError();
            }

            @Override
            public void onSuccess(String body) {
                ArrayList<QualityOption> list;
                list = new ArrayList<>();
                // Captures a single-quoted value after "file:" that ends in m3u8, letting
                // backslash escapes such as \' stay inside the quotes.
                Pattern patterdn = Pattern.compile("file:\\s*'((?:\\\\.|[^'\\\\])*.m3u8)'", Pattern.MULTILINE);

                Matcher matdcher = patterdn.matcher(body);
                String url = matdcher.find() ? matdcher.group(1) : null;

                Logger.logger.log(url);

                QualityOption test = new QualityOption();
                test.label = "Normal";
                test.url = url;
                if (url != null) list.add(test);

                if (list.isEmpty()) callback.onError();
                else callback.onLinks(list, false);
            }
        });

    }

}
