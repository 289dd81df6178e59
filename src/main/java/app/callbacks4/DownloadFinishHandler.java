/*
 * Handles the outcome of one download's info lookup by applying the changeable params to the
 * received DownloadInfo through the manager. It then drops the download from the running set,
 * tells each non-null listener the result along with any caught error, and finishes the download
 * when removeWhenDone is set or the update returned true. All state comes from the four fields
 * fixed at construction.
 */
package app.callbacks4;

import com.garvara.tv.ui.downloadmanager.core.model.ChangeableParams;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.UUID;

public final class DownloadFinishHandler implements Consumer {

    public final DownloadTaskManager manager;
    public final ChangeableParams params;
    public final UUID downloadId;
    public final boolean removeWhenDone;

    @Override
    public final void accept(Object value) {
        DownloadTaskManager manager = this.manager;
        ChangeableParams params = this.params;
        UUID downloadId = this.downloadId;
        boolean removeWhenDone = this.removeWhenDone;
        DownloadInfo info = (DownloadInfo) value;
        Objects.requireNonNull(manager);
        // A one-slot array carries any throwable out of the try block to notifyListener; the slot
        // stays null when the update completes.
        Throwable[] errors = new Throwable[1];
        boolean updated = false;

        try {
            // A null info becomes an error here, so listeners are still notified (with a null file
            // name) and the update never runs.
            if (info == null) throw new NullPointerException();
            updated = manager.update(info, params);
        } catch (Throwable th) {
            errors[0] = th;
        } finally {
            // Listeners are told about the result whether or not the update failed
            manager.running.remove(downloadId);
            String name = info != null ? info.fileName : null;
            for (MediaInfoListener listener : manager.listeners) {
                if (listener != null) {
                    DownloadTaskManager.notifyListener(downloadId, name, errors, listener);
                }
            }

            // updated stays false when update threw, so a failed update finishes the download only
            // if removeWhenDone is set.
            if (removeWhenDone || updated) {
                manager.finish(downloadId);
            }
        }
    }

    public DownloadFinishHandler(DownloadTaskManager manager, ChangeableParams params, UUID downloadId, boolean removeWhenDone) {
        this.manager = manager;
        this.params = params;
        this.downloadId = downloadId;
        this.removeWhenDone = removeWhenDone;
    }
}
