/*
 * Chains a second request after the first succeeds: the constructor's url is fetched with a GET,
 * and the body is handed to PageLinkExtractor.resolve together with the listener, while a failure
 * of either request calls onError.
 */
package app.scraper;

import timber.log.Timber;
import app.resolver.VideoUrlResolver;
import callbacks.ResponseCallback;
import errors.RequestError;
import requests.HttpRequest;

public class RequestThenResolveCallback implements ResponseCallback {

    public final String url;
    public final VideoUrlResolver.ResolverListener callback;

    public RequestThenResolveCallback(String url, VideoUrlResolver.ResolverListener callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        Timber.i(url);
        // The body passed to this onSuccess is not read; its arrival only starts the next GET.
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
