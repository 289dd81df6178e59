/*
 * Handles a failed lookup of one download's info. It logs the download id and the throwable's
 * stack trace under the Android log tag "m". Then, if the DownloadTaskManager allows it, it calls
 * onChanged on each non-null registered listener.
 */
package app.callbacks4;

import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

public final class ErrorLogHandler implements Consumer {
    // Every kind is handled the same way.
    public final int kind;
    public final DownloadTaskManager session;
    public final UUID downloadId;

    public ErrorLogHandler(DownloadTaskManager dm, UUID uuid, int kind) {
        this.kind = kind;
        this.session = dm;
        this.downloadId = uuid;
    }

    @Override
    public final void accept(Object obj) {
        DownloadTaskManager dm = this.session;
        UUID uuid = this.downloadId;
        Throwable th = (Throwable) obj;
        // Throws NullPointerException when no manager was supplied, before anything is logged.
        Objects.requireNonNull(dm);
        Log.e("m", "Getting info " + uuid + " error: " + Log.getStackTraceString(th));
        if (dm.shouldNotifyListeners()) {
            Iterator it = dm.listeners.iterator();
            while (it.hasNext()) {
                MediaInfoListener mediaInfoListener = (MediaInfoListener) it.next();
                if (mediaInfoListener != null) {
                    mediaInfoListener.onChanged();
                }
            }
        }
    }
}
