/*
 * Response callback that forwards request failures to the resolver listener's onError and ignores
 * a successful body, so success reports nothing onward.
 */
package app.scraper;

import callbacks.ResponseCallback;
import errors.RequestError;
import app.resolver.VideoUrlResolver.ResolverListener;

public class ErrorOnlyCallback implements ResponseCallback {
    public final ResolverListener callback;

    public ErrorOnlyCallback(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError throwable) {
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        // do nothing
    }
}
