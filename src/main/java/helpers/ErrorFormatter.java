/*
 * Small StringBuilder helpers for error and status text. Several set a TextView's visibility and
 * return a builder that starts with the given text.
 */
package helpers;

import android.widget.TextView;

import com.my.target.e0_2;

public final class ErrorFormatter {

    /**
     * capacity only sizes the builder; buildString(16, "code=", 3) gives "code=3".
     */
    public static String buildString(int capacity, String param, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(param);
        sb.append(value);
        return sb.toString();
    }

    public static String appendMessage(Exception e, StringBuilder sb) {
        // A null message is appended as "null".
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static StringBuilder showAndAppend(TextView textView, int visibility, String text) {
        textView.setVisibility(visibility);
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    public static void appendAndReport(Throwable th, StringBuilder sb) {
        sb.append(th.toString());
        // The whole text, including the throwable's toString, is passed to e0_2.b.
        e0_2.b(sb.toString());
    }

    /** Shows the view and starts the text it will get. */
    public static StringBuilder prepare(TextView textView, int visibility, String text) {
        textView.setVisibility(visibility);
        return new StringBuilder(text);
    }

    /** Sets the view's visibility and starts the text it will get (MediaAdapter2's name). */
    public static StringBuilder buildString(TextView textView, int visibility, String text) {
        return showAndAppend(textView, visibility, text);
    }

    /**
     * Sets the visibility and returns text unchanged, without a builder.
     */
    public static String format(TextView textView, int visibility, String text) {
        textView.setVisibility(visibility);
        return text;
    }
}
