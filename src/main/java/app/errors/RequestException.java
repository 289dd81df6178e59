/*
 * A StatusInfo subtype whose constructor takes a message and OkHttp headers.
 */
package app.errors;

import okhttp3.Headers;
import app.status.StatusInfo;

public class RequestException extends StatusInfo {
    public RequestException(final String message, final Headers headers) {
    }
}
