package app.scraper;

import android.annotation.SuppressLint;

import callbacks.ResponseCallback;
import errors.RequestError;
import logging.Logger2;

/**
 * Logs outcomes only; never notifies any resolver listener.
 */
public class LoggingCallback implements ResponseCallback {
    @Override
    public void onFailure(RequestError throwable) {
        Logger2.logger.log("Error : %s", throwable.getMessage());
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onSuccess(String body) {
        Logger2.logger.log("Response : ", body);
    }
}
