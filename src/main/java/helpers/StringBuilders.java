/*
 * Returns a new builder holding first followed by second, left open so callers can keep appending.
 */
package helpers;

/**
 * Starts a text from two parts.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
