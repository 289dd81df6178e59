package app.callback;

import lf.StatusInfo;

/**
 * Receives a string value together with its StatusInfo result.
 */
public interface ResultCallback {
    void onResult(String value, StatusInfo result);
}
