/*
 * Receives a string value together with its StatusInfo result in one call.
 */
package app.callback;

import app.status.StatusInfo;

public interface ResultCallback {
    void onResult(String value, StatusInfo result);
}
