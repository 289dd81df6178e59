/*
 * Scans a page for the first downloadUrl JSON value and reports it as one Normal option, or calls
 * onError when the key is absent.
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

public class DownloadUrlCallback implements ResponseCallback {
    public final VideoUrlResolver.ResolverListener callback;

    public DownloadUrlCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = null;
        //  Download URL
        Pattern pattern = Pattern.compile("downloadUrl\":\"(.*?)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);
        String url = null;
        if (matcher.find()) {
            url = matcher.group(1);
        }

        if (url != null) {
            QualityOption option = new QualityOption();
            option.url = url;
            option.label = "Normal";
            links = new ArrayList<>();
            links.add(option);
        }

        // links stays null unless a URL was found, so null is the error signal here.
        if (links != null) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}
