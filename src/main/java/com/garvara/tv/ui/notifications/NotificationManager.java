/*
 * Push-message service that turns each data message into a notification. onMessageReceived reads
 * the data map, builds a Media or LatestEpisodes for the screen a tap opens, picks an image target
 * by type and starts a Glide load into that target on the main thread. The notify methods build
 * the intent for the matching screen, and all of them end in show, which posts the notification.
 * settingsManager and largeIcon are set in onCreate and read by show.
 */
package com.garvara.tv.ui.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

import notifications.EpisodeCoverTarget;
import notifications.EpisodeImageTarget;
import notifications.MediaBackdropTarget;
import notifications.MediaCoverTarget;
import notifications.MediaLogoTarget;
import notifications.MediaPosterTarget;
import notifications.ShowImageTarget;
import notifications.ShowNotificationTarget;
import storage.ConfigPrefs;
import utils.ViewUtils;

/**
 * Receives the server's push messages and shows one notification for each. The message's "type"
 * picks the screen a tap opens: movie, serie, anime, streaming, episode, anime_episode, link (a
 * big picture that opens "link") and anything else (opens the app). The picture named by "image"
 * is loaded first; when it fails the app logo stands in.
 */
public class NotificationManager extends FirebaseMessagingService {
    /**
     * The id used when each notification replaces the previous one.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * The channel id is fixed; the channel's name comes from the settings.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";

    @Inject
    public ConfigPrefs configPrefs;
    /**
     * The same object as configPrefs, copied in onCreate.
     */
    public ConfigPrefs settingsManager;
    /**
     * Decoded once when the service starts and used as the large icon on every notification.
     */
    public Bitmap largeIcon;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so configPrefs is set before it is copied below.
        AndroidInjection.inject(this);
        super.onCreate();
        settingsManager = configPrefs;
        largeIcon = getDefaultBitmap();
    }

    public Bitmap getDefaultBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.splash_logo);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        String title = data.get("title");
        String message = data.get("message");
        String image = data.get("image");
        Bitmap[] bitmaps = new Bitmap[1];
        Object target;
        // "episode" and "anime_episode" share the same episode data and differ only in the target
        // class; the type is stored in the episode so the opened screen learns which kind it was.
        if ("episode".equals(type) || "anime_episode".equals(type)) {
            LatestEpisodes episode = new LatestEpisodes();
            // A missing or non-numeric id becomes 0 through parseInt.
            episode.episodeId = parseInt(data.get("id"));
            episode.serieId = parseInt(data.get("serie_id"));
            episode.name = title;
            episode.type = type;
            target = "episode".equals(type)
                    ? new EpisodeImageTarget(this, bitmaps, episode, title, message)
                    : new EpisodeCoverTarget(this, bitmaps, episode, title, message);
        } else if ("movie".equals(type) || "serie".equals(type) || "anime".equals(type) || "streaming".equals(type)) {
            Media media = new Media();
            // The media id is kept as text and not parsed.
            media.id = data.get("id");
            // The title is set both as the title and as the name.
            media.setTitle(title);
            media.setName(title);
            if ("movie".equals(type)) {
                target = new MediaPosterTarget(this, bitmaps, media, title, message);
            } else if ("serie".equals(type)) {
                target = new MediaBackdropTarget(this, bitmaps, media, title, message);
            } else if ("anime".equals(type)) {
                target = new MediaCoverTarget(this, bitmaps, media, title, message);
            } else {
                target = new MediaLogoTarget(this, bitmaps, media, title, message);
            }
        } else if ("link".equals(type)) {
            target = new ShowNotificationTarget(this, bitmaps, title, message, data.get("link"));
        } else {
            // Any other type, and a missing type, ends up here.
            target = new ShowImageTarget(this, bitmaps, title, data.get("link"));
        }
        // Glide starts its loads on the main thread; messages arrive on a worker thread.
        final Object imageTarget = target;
        new Handler(Looper.getMainLooper()).post(() ->
                Glide.with(getApplicationContext()).asBitmap().load(image).into((com.bumptech.glide.request.target.Target<Bitmap>) imageTarget));
    }

    public static int parseInt(String value) {
        try {
            // For example, "42" gives 42 and null gives 0, while "4x", "" or a number outside the
            // int range throw NumberFormatException and also give 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void notifyMediaPoster(NotificationManager manager, Bitmap bitmap, Media media, String title, String subtitle) {
        // Each notify method only picks the screen class; all of them go through show.
        show(manager, bitmap, mediaIntent(manager, MovieDetailsActivity.class, media), title, subtitle);
    }

    public static void notifyMediaBackdrop(NotificationManager manager, Bitmap bitmap, Media media, String title, String subtitle) {
        show(manager, bitmap, mediaIntent(manager, SerieDetailsActivity.class, media), title, subtitle);
    }

    public static void notifyMediaCover(NotificationManager manager, Bitmap bitmap, Media media, String title, String subtitle) {
        show(manager, bitmap, mediaIntent(manager, AnimeDetailsActivity.class, media), title, subtitle);
    }

    public static void notifyMediaLogo(NotificationManager manager, Bitmap bitmap, Media media, String title, String subtitle) {
        show(manager, bitmap, mediaIntent(manager, StreamingetailsActivity.class, media), title, subtitle);
    }

    public static void notifyEpisodeImage(NotificationManager manager, Bitmap bitmap, LatestEpisodes episodes, String title, String subtitle) {
        // Both episode kinds open EpisodeDetailsActivity; the type extra tells them apart.
        show(manager, bitmap, episodeIntent(manager, episodes), title, subtitle);
    }

    public static void notifyEpisodeCover(NotificationManager manager, Bitmap bitmap, LatestEpisodes episodes, String title, String subtitle) {
        show(manager, bitmap, episodeIntent(manager, episodes), title, subtitle);
    }

    /** A message with a link but no type opens the link; without a link, the app. */
    public static void notifyShowImage(NotificationManager manager, Bitmap bitmap, String title, String link) {
        // An empty link is treated like a missing one.
        Intent intent = link != null && !link.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                : new Intent(manager, SplashActivity.class);
        // This notification has no body text.
        show(manager, bitmap, intent, title, null);
    }

    public static Intent mediaIntent(Context context, Class<?> screen, Media media) {
        Intent intent = new Intent(context, screen);
        // The same "movie" extra key is used for every media screen.
        intent.putExtra("movie", media);
        return intent;
    }

    public static Intent episodeIntent(Context context, LatestEpisodes episodes) {
        Intent intent = new Intent(context, EpisodeDetailsActivity.class);
        intent.putExtra("episode_id", episodes.episodeId);
        intent.putExtra("serie_id", episodes.serieId);
        intent.putExtra("type", episodes.type);
        return intent;
    }

    /**
     * Posts on the app's channel. A "notification separated" setting of 1 gives each message its own
     * id, so they pile up; otherwise each replaces the previous one.
     */
    public static void show(NotificationManager manager, Bitmap bitmap, Intent intent, String title, String text) {
        // The intent starts from a service, so it needs a new task; CLEAR_TOP reuses an open
        // instance of the screen by dropping the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there; FLAG_UPDATE_CURRENT makes a reused request code carry the new extras.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // The id serves as both the PendingIntent request code and the notification id, so with
        // DEFAULT_ID a new message replaces the old notification and its tap intent.
        int id = manager.settingsManager.getSettings().getNotificationSeparated() == 1 ? ViewUtils.generateRandomId(2) : DEFAULT_ID;
        PendingIntent pendingIntent = PendingIntent.getActivity(manager, id, intent, flags);
        // BigPictureStyle shows the loaded bitmap when the notification is expanded, while the
        // logo stays as the large icon.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(manager, CHANNEL_ID)
                .setSmallIcon(R.drawable.splash_logo)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setLargeIcon(manager.largeIcon)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                .setContentIntent(pendingIntent);
        android.app.NotificationManager systemService =
                (android.app.NotificationManager) manager.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8 on; creating the channel on every post is allowed, because
        // creating it again with the same id keeps the channel and updates only its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            systemService.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    manager.settingsManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id from above decides whether this notification replaces the previous one or joins
        // it.
        systemService.notify(id, builder.build());
    }
}
