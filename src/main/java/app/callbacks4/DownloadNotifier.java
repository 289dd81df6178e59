/*
 * Builds the download notifications. The channels are registered first, then each finished
 * download gets one notification that shows success or failure and opens the downloads list on
 * tap. notifyFinished checks a user setting and registers the channels on every call, so it can be
 * called from any point where a download ends.
 */
package app.callbacks4;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import app.downloadui.DownloadsActivity;
import settings.SettingsStore;
import imaging.ImageLoader;

/**
 * The download manager's notifications: the service's ongoing one and one per finished download
 * (when pref_key_finish_notify is on), each opening the downloads screen.
 */
public final class DownloadNotifier {

    public static final String FOREGROUND_CHANNEL_ID = "com.garvara.tv.DOWNLOADS_FOREGROUND";
    public static final String FINISH_CHANNEL_ID = "com.garvara.tv.DOWNLOADS_FINISHED";

    private DownloadNotifier() {
    }

    /**
     * Channels exist only from Android O onward; on older versions the channel ids given to the
     * builders are ignored. Creating a channel again with an existing id keeps the user's changes
     * to it, so this can be called on every notice.
     */
    public static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(FOREGROUND_CHANNEL_ID,
                    context.getString(R.string.foreground_notification), NotificationManager.IMPORTANCE_LOW));
            manager.createNotificationChannel(new NotificationChannel(FINISH_CHANNEL_ID,
                    context.getString(R.string.finished_downloads), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static PendingIntent openDownloads(Context context) {
        Intent intent = new Intent(context, DownloadsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent,
        // updated. Android S and later require a mutability flag, which FLAG_IMMUTABLE supplies.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void notifyFinished(Context context, DownloadInfo info) {
        SettingsStore store = (SettingsStore) ImageLoader.getSettings(context);
        // The setting defaults to true, so notices show until the user turns them off.
        if (!store.prefs.getBoolean(store.context.getString(R.string.pref_key_finish_notify), true)) {
            return;
        }
        createChannels(context);
        // Only STATUS_SUCCESS counts as success; a paused or stopped download, or any error code,
        // gets the error icon and title.
        boolean ok = info.statusCode == DownloadTask.STATUS_SUCCESS;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, FINISH_CHANNEL_ID)
                .setSmallIcon(ok ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_notify_error)
                .setContentTitle(context.getString(ok ? R.string.download_finished : R.string.download_error))
                .setContentText(info.fileName)
                .setContentIntent(openDownloads(context))
                .setAutoCancel(true);
        try {
            // The hash of the download's id is used as the notification id, so a second notice for
            // the same download replaces the first instead of stacking.
            NotificationManagerCompat.from(context).notify(info.id.hashCode(), builder.build());
        } catch (SecurityException e) {
            // Notifications are not allowed: the list still shows the result.
        }
    }
}
