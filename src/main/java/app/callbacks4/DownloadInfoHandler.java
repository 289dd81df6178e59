/*
 * Reacts to the result of looking up one download's stored info: kind 0 logs a failure, and the
 * other kinds act on the loaded DownloadInfo. A loaded record that is waiting to retry or waiting
 * for network is handed to DownloadScheduler. A finished download is sent to DownloadService to
 * change its directory when the move-after-download preference is on. Listeners on the
 * DownloadTaskManager are then told of the change, and a record with a checksum starts a second,
 * asynchronous read of the same id whose subscription is kept in the manager's
 * CompositeDisposable.
 */
package app.callbacks4;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.listeners.OperationSwitch;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.ChangeableParams;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.service.DownloadService;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import imaging.ImageLoader;

import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

import logging.Logger;


import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;


import settings.SettingsStore;

import io.reactivex.Single;

public final class DownloadInfoHandler implements Consumer {
    // 0 handles a lookup error, any other value handles the loaded info.
    public final int kind;
    /**
     * Both paths use this shared manager for its settings, listeners, repository and disposables.
     */
    public final DownloadTaskManager session;
    public final UUID downloadId;

    public DownloadInfoHandler(DownloadTaskManager dm, UUID uuid, int kind) {
        this.kind = kind;
        this.session = dm;
        this.downloadId = uuid;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Error path. It matches ErrorLogHandler except that it logs through Logger.
            case 0: {
                DownloadTaskManager dm = this.session;
                UUID uuid = this.downloadId;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(dm);
                Logger.instance.error("Getting info " + uuid + " error: " + Log.getStackTraceString(th), new Object[0]);
                // Listeners are notified only when the manager allows it, and null entries in the
                // set are skipped.
                if (dm.shouldNotifyListeners()) {
                    Iterator it = dm.listeners.iterator();
                    while (it.hasNext()) {
                        MediaInfoListener mediaInfoListener = (MediaInfoListener) it.next();
                        if (mediaInfoListener != null) {
                            mediaInfoListener.onChanged();
                        }
                    }
                }
                return;
            }
            default: {
                DownloadTaskManager dm = this.session;
                UUID uuid = this.downloadId;
                DownloadInfo info = (DownloadInfo) obj;
                // A null info skips the status handling and the checksum read below, but listeners
                // are still notified.
                if (info != null) {
                    int statusCode = info.statusCode;
                    // The two waiting states are rescheduled. Every other status, including
                    // success, enters the first branch, where only success has an effect.
                    if (statusCode != DownloadTask.STATUS_WAITING_TO_RETRY && statusCode != DownloadTask.STATUS_WAITING_FOR_NETWORK) {
                        if (statusCode == DownloadTask.STATUS_SUCCESS) {
                            SettingsStore settingsStore = (SettingsStore) dm.settings;
                            // The preference defaults to false when it is unset, so no move
                            // happens unless it has been switched on.
                            if (settingsStore.prefs.getBoolean(settingsStore.context.getString(R.string.pref_key_move_after_download), false)) {
                                Uri uri = Uri.parse(((SettingsStore) dm.settings).getMoveAfterDownloadIn());
                                if (uri != null) {
                                    ChangeableParams params = new ChangeableParams();
                                    params.dirPath = uri;
                                    // The intent carries the id from the loaded record, while the
                                    // checksum re-read below uses the handler's own downloadId.
                                    UUID id = info.id;
                                    Intent intent = new Intent(dm.appContext, DownloadService.class);
                                    intent.setAction("com.garvara.tv.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                    intent.putExtra("download_id", id);
                                    intent.putExtra("params", params);
                                    dm.appContext.startService(intent);
                                }
                            }
                        }
                    } else {
                        DownloadScheduler.schedule(dm.appContext, info);
                    }
                }
                // This notification runs for every loaded result, after any rescheduling or move
                // request has been issued.
                if (dm.shouldNotifyListeners()) {
                    Iterator it = dm.listeners.iterator();
                    while (it.hasNext()) {
                        MediaInfoListener mediaInfoListener = (MediaInfoListener) it.next();
                        if (mediaInfoListener != null) {
                            mediaInfoListener.onChanged();
                        }
                    }
                }
                // A null or empty checksum skips the re-read entirely.
                if (info != null && !TextUtils.isEmpty(info.checksum)) {
                    CompositeDisposable disposables = dm.disposables;
                    // The query is subscribed on the RxJava io scheduler, so the observer's
                    // callbacks arrive off the calling thread.
                    Single<DownloadInfo> source = dm.repo.database.downloadDao().getInfoByIdSingle(uuid).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    OperationSwitch filter = OperationSwitch.INSTANCE_ONE;
                    com.appodeal.ads.services.crash_hunter.internal.b_2 onSuccess = new com.appodeal.ads.services.crash_hunter.internal.b_2(dm, 4);
                    // A failed re-read is logged by ErrorLogHandler, which also notifies
                    // listeners. An empty result, such as a value the filter rejects, completes
                    // with the empty action.
                    ErrorLogHandler onError = new ErrorLogHandler(dm, uuid, 1);
                    Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, onError, onComplete);
                    Objects.requireNonNull(observer, "observer is null");
                    // Follows RxJava's own subscribe contract: a NullPointerException passes
                    // through unchanged, throwIfFatal rethrows fatal errors, and any other
                    // throwable is wrapped in a NullPointerException with the original as its
                    // cause.
                    try {
                        source.filter(filter).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Registering the observer lets the manager dispose of the pending read along
                    // with its other subscriptions.
                    disposables.add(observer);
                }
                return;
            }
        }
    }
}
