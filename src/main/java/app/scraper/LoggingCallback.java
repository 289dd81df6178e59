/*
 * Response callback that only logs, the failure message or the success body with a fixed prefix;
 * it holds no listener and reports nothing onward.
 */
package app.scraper;

import android.annotation.SuppressLint;

import callbacks.ResponseCallback;
import errors.RequestError;
import logging.Logger;

public class LoggingCallback implements ResponseCallback {
    @Override
    public void onFailure(RequestError throwable) {
        Logger.logger.log("Error : %s", throwable.getMessage());
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onSuccess(String body) {
        Logger.logger.log("Response : ", body);
    }
}
