/*
 * Carries the rejected link inside its message, after the fixed "Invalid URL: " prefix.
 */
package exceptions;

/**
 * The link to download is not an http(s) address.
 */
public class InvalidUrlException extends Exception {

    public InvalidUrlException(String url) {
        super("Invalid URL: " + url);
    }
}
