/*
 * Takes the URL that PageLinkExtractor.extractUrl finds in a page, turns JSON-escaped slashes back
 * into plain ones, adds the https: scheme and sends the result as one Normal option.
 */
package app.scraper;

import timber.log.Timber;
import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import callbacks.ResponseCallback;
import errors.RequestError;
import helpers.StringHelper;

public class ProtocolUrlCallback implements ResponseCallback {
    public final VideoUrlResolver.ResolverListener callback;

    public ProtocolUrlCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = new ArrayList<>();
        String url = PageLinkExtractor.extractUrl(response);
        // For example, //h\/v\/a.mp4 becomes //h/v/a.mp4 here and is then passed with https: to
        // StringHelper.concat.
        url = url.replace("\\/", "/");
        url = StringHelper.concat("https:", url);
        Timber.i("URL IS%s", url);
        QualityOption option = new QualityOption();
        option.label = "Normal";
        option.url = url;
        links.add(option);
        if (!links.isEmpty()) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}
