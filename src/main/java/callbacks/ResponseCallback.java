/*
 * The outcome of an HTTP request: the body text on success, a RequestError otherwise.
 */
package callbacks;

import errors.RequestError;

/** The answer to a request of the app's HTTP client, delivered on the main thread. */
public interface ResponseCallback {

    void onSuccess(String body);

    void onFailure(RequestError error);
}
