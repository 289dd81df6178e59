/*
 * Callbacks from DownloadTaskManager, all defaulting to no-ops; onChanged runs on the thread whose
 * call changed the state, while onParamsApplied and the onIdle after an applied change run on the
 * manager's executor threads, so a screen must switch threads before touching views.
 */
package app.callbacks4;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/**
 * What the download manager tells its screens and its service. Each method has an empty body, so
 * a listener overrides only what it uses.
 */
public interface MediaInfoListener {

    /** A download was added, changed state or ended. */
    default void onChanged() {
    }

    /** No download is running or waiting any more. */
    default void onIdle() {
    }

    default void onError() {
    }

    default void onInfoError() {
    }

    /** The answer to a look-up of one download: the info, or the error. */
    default void onInfoReceived(UUID id, DownloadInfo info, Throwable error) {
    }

    /** A change of a download's name, folder or link was applied (error null) or failed. */
    default void onParamsApplied(UUID id, String name, Throwable error) {
    }
}
