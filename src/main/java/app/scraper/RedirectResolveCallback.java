/*
 * Acts as a two-step chain: when its first request succeeds, it issues a GET to the url it was
 * built with and passes that second page to PageLinkExtractor.resolve along with the same
 * listener. A failure of either request goes straight to onError.
 */
package app.scraper;

import timber.log.Timber;
import app.resolver.VideoUrlResolver;
import callbacks.ResponseCallback;
import errors.RequestError;
import requests.HttpRequest;

public class RedirectResolveCallback implements ResponseCallback {

    public final String url;
    public final VideoUrlResolver.ResolverListener callback;

    public RedirectResolveCallback(String url, VideoUrlResolver.ResolverListener callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        // The stored url, not the first response, is what gets logged and requested next.
        Timber.i(url);
        String s = url;
        HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder(s);
        HttpRequest requestExecutor = new HttpRequest(request);
        requestExecutor.getAsString(new ResponseCallback() {
            @Override
            public void onFailure(RequestError err) {
                callback.onError();
            }

            @Override
            public void onSuccess(String response) {
                PageLinkExtractor.resolve(response, callback);
            }
        });
    }
}
