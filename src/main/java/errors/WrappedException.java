/*
 * A runtime exception that keeps its message and cause in its own fields, and returns them from
 * the overridden getMessage and getCause.
 */
package errors;

public class WrappedException extends RuntimeException {

    public final String message;
    public final Throwable cause;

    public WrappedException(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
