/*
 * A StatusInfo subtype whose constructor takes a message and a fields string.
 */
package app.errors;

import app.status.StatusInfo;

public class ValidationException extends StatusInfo {
    public ValidationException(final String message, final String fields) {
    }
}
