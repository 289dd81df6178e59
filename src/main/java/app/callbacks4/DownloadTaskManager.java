/*
 * Keeps one process-wide queue of downloads: runDownload starts a task while fewer than the
 * allowed number run, and otherwise queues the id and marks it pending. onTaskFinished hands each
 * freed slot to the oldest queued id and then handles the ended task's status. A change of name,
 * folder or link waits in changeableParams while the download's task stops; applyParams then
 * writes it on the executor, moving the file or clearing the fetched pieces, and runs the download
 * again when needed. runningTasks, the queue and the changes in progress together decide isFull
 * and isIdle, and each step ends by telling the listeners.
 */
package app.callbacks4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.ChangeableParams;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.service.DownloadService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.handlers.DownloadRepository;
import db.FileNameChecker;
import db.StorageFactory;
import imaging.ImageLoader;
import io.reactivex.disposables.CompositeDisposable;
import settings.SettingsRepository;
import settings.SettingsStore;
import taskevents.StatusChange;

/**
 * The download manager's engine (one per process): runs at most pref_key_max_active_downloads
 * tasks at once and queues the others, pauses, resumes, deletes downloads and applies changes of
 * their name, folder or link. Its listeners (the service, the screens) hear every change.
 */
public class DownloadTaskManager {

    /**
     * Set only under the class lock in getInstance; volatile so no thread sees a half-built
     * manager through the unlocked first check.
     */
    public static volatile DownloadTaskManager INSTANCE;

    public final Context appContext;
    public final DownloadRepository repo;
    public final DownloadRepository repository;
    public final SettingsRepository settings;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Copy-on-write, so every loop over listeners walks a snapshot, and a listener may add or
     * remove listeners from inside a callback.
     */
    public final List<MediaInfoListener> listeners = new CopyOnWriteArrayList<>();
    /** Every task made since the start, by download id. */
    public final Map<UUID, DownloadTask> tasks = new ConcurrentHashMap<>();
    /** The tasks running now. */
    public final Map<UUID, DownloadTask> runningTasks = new ConcurrentHashMap<>();
    /**
     * Another name for runningTasks, not a copy: both see the same entries.
     */
    public final Map<UUID, DownloadTask> activeTasks = runningTasks;
    /** Changes waiting for their download's task to stop. */
    public final Map<UUID, ChangeableParams> changeableParams = new ConcurrentHashMap<>();
    /** Downloads whose change is being applied. */
    public final Set<UUID> running = ConcurrentHashMap.newKeySet();
    /** Downloads being looked up for a listener. */
    public final Set<UUID> infoRequests = ConcurrentHashMap.newKeySet();
    public final UuidStack uuidStack = new UuidStack();
    /**
     * Unbounded cached pool: the startup pass and each applied change run here, so onParamsApplied
     * reaches listeners on one of these threads.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public DownloadTaskManager(Context context) {
        // The application context is kept rather than the caller's, since this instance lives as
        // long as the process.
        this.appContext = context.getApplicationContext();
        this.repo = ImageLoader.getDownloadRepository(appContext);
        this.repository = repo;
        this.settings = ImageLoader.getSettings(appContext);
        // Downloads left running or queued by an earlier process have no task now: mark them paused.
        executor.submit(() -> {
            for (DownloadInfo info : repo.database.downloadDao().getAllInfo()) {
                // A download that already has a running task, or sits in the queue when it is
                // checked, is left as it is.
                if ((info.statusCode == DownloadTask.STATUS_RUNNING || info.statusCode == DownloadTask.STATUS_PENDING)
                        && !runningTasks.containsKey(info.id) && !uuidStack.uuids.contains(info.id)) {
                    info.statusCode = DownloadTask.STATUS_PAUSED;
                    repo.database.downloadDao().updateInfo(info);
                }
            }
        });
    }

    /**
     * Double-checked locking: the context is used only by the first call that finds no instance;
     * later calls get the same manager whatever context they pass.
     */
    public static DownloadTaskManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DownloadTaskManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadTaskManager(context);
                }
            }
        }
        return INSTANCE;
    }

    public void addListener(MediaInfoListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MediaInfoListener listener) {
        listeners.remove(listener);
    }

    /**
     * True while at least one listener is registered; hasListeners and isActive answer the same,
     * so isActive says nothing about running downloads.
     */
    public boolean shouldNotifyListeners() {
        return !listeners.isEmpty();
    }

    public boolean hasListeners() {
        return shouldNotifyListeners();
    }

    public boolean isActive() {
        return shouldNotifyListeners();
    }

    /**
     * Read on every call, so a changed setting applies at the next isFull check; a stored 0 or
     * negative number becomes 1, so one download can always run.
     */
    public int getMaxActiveDownloads() {
        SettingsStore store = (SettingsStore) settings;
        return Math.max(1, store.prefs.getInt(store.context.getString(R.string.pref_key_max_active_downloads),
                SettingsStore.Defaults.defaultMaxActiveDownloads));
    }

    public boolean isFull() {
        // With a limit of 3 and three tasks in runningTasks this is true, and runDownload queues
        // the next id instead of starting it.
        return runningTasks.size() >= getMaxActiveDownloads();
    }

    public boolean isIdle() {
        // infoRequests is not counted, so a pending look-up does not keep the manager from being
        // idle.
        return runningTasks.isEmpty() && uuidStack.isEmpty() && running.isEmpty();
    }

    public void notifyChanged() {
        for (MediaInfoListener listener : listeners) {
            listener.onChanged();
        }
    }

    /** Starts the download now, or queues it while all slots are taken. */
    public void runDownload(UUID id) {
        if (runningTasks.containsKey(id)) {
            return;
        }
        if (isFull()) {
            // push ignores an id already queued, so asking twice keeps one place in line; the
            // stored status is written only when it changes.
            uuidStack.push(id);
            DownloadInfo info = repo.getDownloadInfo(id);
            if (info != null && info.statusCode != DownloadTask.STATUS_PENDING) {
                info.statusCode = DownloadTask.STATUS_PENDING;
                repo.database.downloadDao().updateInfo(info);
            }
            notifyChanged();
        } else {
            runTask(id);
        }
    }

    public void runTask(UUID id) {
        // The task object is reused while it stays in tasks, so a paused download resumes with the
        // same DownloadTask; deleteDownloads removes it, so a later start builds a new one.
        DownloadTask task = tasks.get(id);
        if (task == null) {
            task = new DownloadTask(this, id);
            tasks.put(id, task);
        }
        // No slot check here: onTaskFinished calls this for a queued id after freeing a slot, and
        // runDownload calls it only when not full.
        if (!task.isRunning()) {
            task.start();
        }
    }

    /** Pauses a running or queued download; resumes a paused, stopped or failed one. */
    public void pauseResume(UUID id) {
        DownloadTask task = runningTasks.get(id);
        if (task != null) {
            task.pause();
            return;
        }
        DownloadInfo info = repo.getDownloadInfo(id);
        if (info == null) {
            return;
        }
        // The queue is touched only for a pending download; a pending one not found in the queue,
        // for example after a link change set it pending, falls to the next branch and is run or
        // queued again.
        if (info.statusCode == DownloadTask.STATUS_PENDING && uuidStack.remove(id)) {
            info.statusCode = DownloadTask.STATUS_PAUSED;
            repo.database.downloadDao().updateInfo(info);
            notifyChanged();
        } else if (info.statusCode != DownloadTask.STATUS_SUCCESS) {
            runDownload(id);
        }
    }

    /** Stops the downloads (their tasks end) and deletes them, with their files when withFile. */
    public void deleteDownloads(List<DownloadInfo> infos, boolean withFile) {
        for (DownloadInfo info : infos) {
            // Leaving the queue first keeps onTaskFinished from handing a freed slot to a download
            // that is being deleted.
            uuidStack.remove(info.id);
            DownloadTask task = runningTasks.get(info.id);
            if (task != null) {
                task.stop();
            }
            tasks.remove(info.id);
            repo.deleteDownload(info, withFile);
        }
        notifyChanged();
    }

    /** Applies the change now, or once the download's running task has stopped. */
    public void changeParams(UUID id, ChangeableParams params) {
        DownloadTask task = runningTasks.get(id);
        if (task != null) {
            // A newer change for the same download replaces one still waiting; onTaskFinished
            // applies it with resume set once the stopped task is reported.
            changeableParams.put(id, params);
            task.stop();
        } else {
            applyParams(id, params, false);
        }
    }

    /** Applies the change off the main thread; the download runs again after when resume is set. */
    public void applyParams(UUID id, ChangeableParams params, boolean resume) {
        // Dropping the waiting entry keeps onTaskFinished from applying the same change twice.
        changeableParams.remove(id);
        // Added before the job is submitted, so isIdle stays false until the finally block has
        // told the listeners.
        running.add(id);
        executor.submit(() -> {
            DownloadInfo info = repo.getDownloadInfo(id);
            Throwable[] errors = new Throwable[1];
            boolean updated = false;
            try {
                // A deleted download goes through the same error path, so listeners still get
                // onParamsApplied, with a null name and the exception.
                if (info == null) {
                    throw new NullPointerException();
                }
                updated = update(info, params);
            } catch (Throwable e) {
                errors[0] = e;
                Log.e("DownloadTaskManager", "Applying params of " + id + " error: " + Log.getStackTraceString(e));
            } finally {
                running.remove(id);
                String name = info != null ? info.fileName : null;
                for (MediaInfoListener listener : listeners) {
                    notifyListener(id, name, errors, listener);
                }
                // A change made while the task ran is always resumed, even when update failed; an
                // idle download runs again only when update returned true because its link
                // changed.
                if (resume || updated) {
                    finish(id);
                }
                // running was cleared above, so the last change to finish reports onIdle when
                // nothing runs or waits.
                if (isIdle()) {
                    for (MediaInfoListener listener : listeners) {
                        listener.onIdle();
                    }
                }
            }
        });
    }

    public static void notifyListener(UUID id, String name, Throwable[] errors, MediaInfoListener listener) {
        listener.onParamsApplied(id, name, errors[0]);
    }

    /**
     * Writes the change into the download (moving or renaming its file): answers true when the
     * link changed, so the download must be fetched again.
     */
    public boolean update(DownloadInfo info, ChangeableParams params) throws IOException {
        // A storage of another type throws ClassCastException here.
        FileNameChecker storage = (FileNameChecker) StorageFactory.getInstance(appContext);
        // An empty or unchanged link counts as no change.
        boolean linkChanged = !TextUtils.isEmpty(params.url) && !params.url.equals(info.url);
        // An empty name and a null folder keep the current ones, so a change that sets only
        // dirPath, as the move after download does, keeps the file name and link.
        String newName = TextUtils.isEmpty(params.fileName) ? info.fileName : params.fileName;
        Uri newDir = params.dirPath == null ? info.dirPath : params.dirPath;
        // Example: fileName b.mp4 for a download saved as a.mp4 in the same folder creates b.mp4
        // there, copies a.mp4 into it and deletes a.mp4.
        if (!newName.equals(info.fileName) || !newDir.equals(info.dirPath)) {
            Uri from = storage.getFileUri(info.dirPath, info.fileName);
            // Nothing is moved when the link changes, since the pieces are cleared below; with no
            // existing file only the stored name and folder change.
            if (from != null && !linkChanged) {
                Uri to = storage.createFile(newDir, newName, true);
                // The old file is deleted only after the copy ends; if copying throws, the
                // exception leaves before updateInfo, so the stored name and folder stay the old
                // ones.
                copy(from, to);
                storage.fileSystems.forUri(from).delete(from);
            }
            info.fileName = newName;
            info.dirPath = newDir;
        }
        if (linkChanged) {
            info.url = params.url;
            // Size unknown, status pending and pieces deleted, so nothing fetched from the old
            // link is kept.
            info.totalBytes = -1;
            info.statusCode = DownloadTask.STATUS_PENDING;
            repo.database.downloadDao().deletePieces(info.id);
        }
        repo.database.downloadDao().updateInfo(info);
        return linkChanged;
    }

    private void copy(Uri from, Uri to) throws IOException {
        try (InputStream in = appContext.getContentResolver().openInputStream(from);
             OutputStream out = appContext.getContentResolver().openOutputStream(to, "wt")) {
            // A resolver may answer null instead of throwing; that becomes FileNotFoundException,
            // so update stops before the old file is deleted.
            if (in == null || out == null) {
                throw new FileNotFoundException(from + " -> " + to);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** After a change: the download runs again unless it had already finished well. */
    public void finish(UUID id) {
        DownloadInfo info = repo.getDownloadInfo(id);
        // Any state but success goes through runDownload, so a download left pending by a link
        // change is queued if all slots are taken.
        if (info != null && info.statusCode != DownloadTask.STATUS_SUCCESS) {
            runDownload(id);
        } else {
            notifyChanged();
        }
    }

    /** A task ended: its slot goes to the next queued download, then the status is handled. */
    public void onTaskFinished(StatusChange status) {
        // The slot is freed first, so isFull below counts one task fewer.
        runningTasks.remove(status.uuid);
        if (!isFull()) {
            UUID next = null;
            // Locks the same monitor as UuidStack's synchronized methods, so the check and pop
            // cannot interleave with push or remove.
            synchronized (uuidStack) {
                if (!uuidStack.uuids.isEmpty()) {
                    next = uuidStack.uuids.pop();
                }
            }
            if (next != null) {
                // The next download starts before this task's status is handled, so a change
                // applied below does not hold up the queue.
                runTask(next);
            }
        }
        switch (status.status) {
            case FINISHED:
                onDownloadFinished(status.uuid);
                break;
            case STOPPED:
            case PAUSED:
                // With no waiting entry, a stopped or paused task simply ended.
                ChangeableParams params = changeableParams.get(status.uuid);
                if (params != null) {
                    applyParams(status.uuid, params, true);
                }
                break;
        }
        notifyChanged();
        // If a change was just submitted, running is not empty and onIdle comes later from
        // applyParams.
        if (isIdle()) {
            for (MediaInfoListener listener : listeners) {
                listener.onIdle();
            }
        }
    }

    private void onDownloadFinished(UUID id) {
        DownloadInfo info = repo.getDownloadInfo(id);
        if (info == null) {
            return;
        }
        // A run that ended waiting to retry or for network is handed to DownloadScheduler and gets
        // no finished notification.
        if (info.statusCode == DownloadTask.STATUS_WAITING_TO_RETRY
                || info.statusCode == DownloadTask.STATUS_WAITING_FOR_NETWORK) {
            DownloadScheduler.schedule(appContext, info);
            return;
        }
        if (info.statusCode == DownloadTask.STATUS_SUCCESS) {
            SettingsStore store = (SettingsStore) settings;
            if (store.prefs.getBoolean(store.context.getString(R.string.pref_key_move_after_download), false)) {
                // Only dirPath is set, so update keeps the name and link and the download is not
                // fetched again; the move goes through DownloadService rather than being applied
                // here.
                ChangeableParams params = new ChangeableParams();
                params.dirPath = Uri.parse(store.getMoveAfterDownloadIn());
                Intent intent = new Intent(appContext, DownloadService.class);
                intent.setAction(DownloadService.ACTION_CHANGE_PARAMS);
                intent.putExtra("download_id", info.id);
                intent.putExtra("params", params);
                appContext.startService(intent);
            }
        }
        DownloadNotifier.notifyFinished(appContext, info);
    }
}
