/*
 * Carries a failed request's reason as either a message or a wrapped cause; errorBody is never set
 * by either constructor, so whoever builds the error fills it in.
 */
package errors;

/** Why a request of the app's HTTP client failed: the connection's error or the HTTP status. */
public class RequestError extends Exception {

    /** The body of an HTTP error answer; null when the connection failed. */
    public String errorBody;

    public RequestError(String message) {
        super(message);
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
