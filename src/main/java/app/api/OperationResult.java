/*
 * Holds a status with either data or a message. Each factory leaves the other field null, so check
 * status before reading either one.
 */
package app.api;

/**
 * The outcome of one backend call as the screens observe it: SUCCESS with the answer in data, or
 * ERROR with the failure's message.
 */
public class OperationResult<T> {

    public enum Status { SUCCESS, ERROR }

    public final Status status;
    public final T data;
    public final String message;

    /**
     * The public constructor does not enforce that pairing; only the two factories keep it.
     */
    public OperationResult(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> OperationResult<T> success(T data) {
        return new OperationResult<>(Status.SUCCESS, data, null);
    }

    public static <T> OperationResult<T> error(String message) {
        return new OperationResult<>(Status.ERROR, null, message);
    }
}
