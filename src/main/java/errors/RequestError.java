package errors;

/** Why a request of the app's HTTP client failed: the connection's error or the HTTP status. */
public class RequestError extends Exception {

    public RequestError(String message) {
        super(message);
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
