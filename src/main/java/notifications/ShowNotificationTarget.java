/*
 * Builds and posts a system notification once a bitmap has loaded, showing it as a big picture
 * under the given title and text. A tap opens a VIEW intent that carries the link, is limited to
 * this app's package and sits on top of its parent task stack. The channel is registered just
 * before posting, and a setting decides whether each post gets its own id or replaces the one at
 * id 0.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.garvara.tv.R;
import com.garvara.tv.ui.notifications.NotificationManager;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import utils.ViewUtils;

public class ShowNotificationTarget extends CustomTarget {

    public final NotificationManager manager;
    public final Bitmap[] bitmaps;
    public final String title;
    public final String text;

    public final String link;

    public ShowNotificationTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String text, String link) {
        super();
        this.manager = manager;
        this.bitmaps = bitmaps;

        this.title = title;
        this.text = text;

        this.link = link;

    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;
        Bitmap picture = bitmaps[0];
        int defaultId = NotificationManager.DEFAULT_ID;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("link", link);
        // Keeps the intent inside this app, so only its own activities can resolve the VIEW
        // action.
        intent.setPackage(manager.getApplicationContext().getPackageName());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(manager.getApplicationContext());
        // Places the target activity's declared parents beneath it, so pressing back from the
        // opened screen moves through them instead of leaving the app.
        stackBuilder.addNextIntentWithParentStack(intent);
        // The request code is derived from the link, so notifications with different links keep
        // their own PendingIntent instead of sharing one.
        int requestCode = String.valueOf(link).hashCode();
        // Android 12 and later require every PendingIntent to state its mutability, hence the two
        // branches. FLAG_UPDATE_CURRENT means a later notification with the same link reuses that
        // PendingIntent and replaces its extras.
        int sdkInt = Build.VERSION.SDK_INT;
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from Android 12, FLAG_UPDATE_CURRENT before
        PendingIntent pendingIntent = sdkInt >= Build.VERSION_CODES.S ? stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
        // The channel id here must match the one registered below; from Android 8 on, a
        // notification posted to an unregistered channel is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(manager, "CHANNEL_ID");
        notificationBuilder.setSmallIcon(R.drawable.splash_logo);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(text);
        // auto-cancel flag
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setLargeIcon(manager.largeIcon);
        BigPictureStyle style = new BigPictureStyle();
        style.bigPicture(picture);
        if (style != null) {
            notificationBuilder.setStyle(style);
            style.setBuilder(notificationBuilder);
        }
        notificationBuilder.setContentIntent(pendingIntent);
        android.app.NotificationManager systemService = (android.app.NotificationManager) manager.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registered before notify is called. Repeating the call with an existing id creates no
        // second channel, and the channel name comes from settings.
        if (sdkInt >= Build.VERSION_CODES.O) {
            systemService.createNotificationChannel(new NotificationChannel("CHANNEL_ID", manager.settingsManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A value of 1 gives each notification a random id, so they pile up; any other value
        // reuses id 0, so each new one replaces the previous one.
        if (manager.settingsManager.getSettings().getNotificationSeparated() == 1) {
            systemService.notify(ViewUtils.generateRandomId(2), notificationBuilder.build());
        } else {
            systemService.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // no ops
    }

}
