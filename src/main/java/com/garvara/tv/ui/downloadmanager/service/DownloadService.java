/*
 * Runs as a foreground service that passes download requests on to the shared DownloadTaskManager
 * and stays up only while the engine has work. An intent action plus a "download_id" extra chooses
 * the request, and onStartCommand queues it on the engine's executor. The engine calls back
 * through MediaInfoListener: onChanged refreshes the notification's running count and onIdle stops
 * the service. A settings listener keeps a partial wake lock in step with the CPU setting until
 * onDestroy releases the listener, the preference hook and the lock.
 */
package com.garvara.tv.ui.downloadmanager.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.ChangeableParams;

import java.util.UUID;

import app.callbacks4.DownloadNotifier;
import app.callbacks4.DownloadTaskManager;
import app.callbacks4.MediaInfoListener;
import imaging.ImageLoader;
import settings.SettingsRepository;
import settings.SettingsStore;

/**
 * Keeps the download manager's process alive while downloads run: a foreground service with one
 * ongoing notification. Screens and the scheduler send it their requests as intent actions; it
 * stops itself once the engine reports that nothing runs or waits.
 */
public class DownloadService extends Service implements MediaInfoListener {

    /**
     * onStartCommand compares against these actions. The first three also need a UUID under the
     * "download_id" extra, or they are ignored.
     */
    public static final String ACTION_CHANGE_PARAMS = "com.garvara.tv.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";
    public static final String ACTION_RUN_DOWNLOAD = "com.garvara.tv.ui.downloadmanager.service.ACTION_RUN_DOWNLOAD";
    public static final String ACTION_PAUSE_RESUME = "com.garvara.tv.ui.downloadmanager.service.ACTION_PAUSE_RESUME";
    public static final String ACTION_SHUTDOWN = "com.garvara.tv.ui.downloadmanager.service.ACTION_SHUTDOWN";

    /**
     * startForeground and onChanged both use this id, so each update replaces the one ongoing
     * notification. Android requires it to be non-zero.
     */
    private static final int FOREGROUND_NOTIFY_ID = 1;

    public SettingsRepository pref;
    public DownloadTaskManager engine;
    public PowerManager.WakeLock wakeLock;

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly. Changes to any
     * other key are ignored.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener = (prefs, key) -> {
        if (getString(R.string.pref_key_cpu_do_not_sleep).equals(key)) {
            switchCpuDoNotSleep(((SettingsStore) pref).isCpuDoNotSleep());
        }
    };

    /** Starts the service (in the foreground) to run the download. */
    public static void runDownload(Context context, UUID id) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_RUN_DOWNLOAD);
        intent.putExtra("download_id", id);
        // startForegroundService obliges the service to enter the foreground soon after. onCreate
        // does this before any command runs.
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pref = ImageLoader.getSettings(getApplicationContext());
        engine = DownloadTaskManager.getInstance(getApplicationContext());
        engine.addListener(this);
        ((SettingsStore) pref).prefs.registerOnSharedPreferenceChangeListener(prefListener);
        switchCpuDoNotSleep(((SettingsStore) pref).isCpuDoNotSleep());
        DownloadNotifier.createChannels(this);
        // Called in onCreate, so every start path, including runDownload's, is in the foreground
        // before onStartCommand runs.
        startForeground(FOREGROUND_NOTIFY_ID, buildNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        UUID id = intent == null ? null : (UUID) intent.getSerializableExtra("download_id");
        if (ACTION_SHUTDOWN.equals(action)) {
            shutdown();
            return START_NOT_STICKY;
        }
        if (id != null) {
            if (ACTION_RUN_DOWNLOAD.equals(action)) {
                // onStartCommand runs on the main thread, so the download itself is handed to the
                // engine's executor.
                engine.executor.submit(() -> engine.runDownload(id));
            } else if (ACTION_PAUSE_RESUME.equals(action)) {
                // pauseResume and the idle check run in one job, so the check sees the state that
                // pauseResume left.
                engine.executor.submit(() -> {
                    engine.pauseResume(id);
                    // Pausing a queued download may leave nothing to run.
                    if (engine.isIdle()) {
                        onIdle();
                    }
                });
            } else if (ACTION_CHANGE_PARAMS.equals(action)) {
                ChangeableParams params = intent.getParcelableExtra("params");
                if (params != null) {
                    engine.changeParams(id, params);
                }
            }
        } else if (engine.isIdle()) {
            // Reached only when there is no id. The service then stops if the engine is idle, and
            // otherwise keeps running for the work under way.
            shutdown();
        }
        // Not sticky: if the system kills the service, it does not come back until a new command
        // arrives.
        return START_NOT_STICKY;
    }

    private Notification buildNotification() {
        // The count is read on every build, so a rebuild from onChanged shows the current number.
        // For example, 3 running picks the plural form and fills 3 into it.
        int running = engine.runningTasks.size();
        // The notification is ongoing and alerts only once, so onChanged's repeated updates can't
        // be swiped away and don't sound again.
        return new NotificationCompat.Builder(this, DownloadNotifier.FOREGROUND_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_running_in_the_background))
                .setContentText(getResources().getQuantityString(R.plurals.downloads_running, running, running))
                .setContentIntent(DownloadNotifier.openDownloads(this))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    @Override
    public void onChanged() {
        android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(FOREGROUND_NOTIFY_ID, buildNotification());
    }

    @Override
    public void onIdle() {
        shutdown();
    }

    private void shutdown() {
        // Removes the notification; stopSelf then ends the service, so onDestroy releases the
        // listeners and the lock.
        stopForeground(true);
        stopSelf();
    }

    /** Holds the CPU awake while the service lives when the setting asks for it. */
    public void switchCpuDoNotSleep(boolean enable) {
        if (enable) {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "garvara:DownloadService");
                // The lock is not reference counted, so one release frees it however many acquires
                // came before.
                wakeLock.setReferenceCounted(false);
            }
            if (!wakeLock.isHeld()) {
                // Acquired with no timeout, so it is held until the setting turns off or onDestroy
                // runs.
                wakeLock.acquire();
            }
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onDestroy() {
        engine.removeListener(this);
        ((SettingsStore) pref).prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
        switchCpuDoNotSleep(false);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
