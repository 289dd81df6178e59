/*
 * A single-method callback for dialog results. onResult, finishWithResult and sendResult are
 * default aliases that all forward to onDialogResult. An implementer therefore writes only
 * onDialogResult, and every alias reaches it with the same data and code.
 */
package app.result;

import android.content.Intent;

/**
 * What a screen of the download manager implements to get the answer of a dialog it opened
 * (the bookmark and download dialogs): the code and the data the dialog hands back.
 */
public interface DownloadResult {

    enum ResultCode {
        OK, CANCEL, BACK
    }

    void onDialogResult(Intent data, ResultCode code);

    default void onResult(Intent data, ResultCode code) {
        onDialogResult(data, code);
    }

    default void finishWithResult(Intent data, ResultCode code) {
        onDialogResult(data, code);
    }

    default void sendResult(Intent data, ResultCode code) {
        onDialogResult(data, code);
    }
}
