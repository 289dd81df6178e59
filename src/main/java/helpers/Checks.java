/*
 * Holds one static null check that returns its argument, so a caller can check and assign in a
 * single expression.
 */
package helpers;

/**
 * Argument checks.
 */
public final class Checks {

    private Checks() {
    }

    /** The reference, or a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" rather than failing a
            // second time.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
