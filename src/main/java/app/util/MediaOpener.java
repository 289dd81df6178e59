package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import app.episode.MediaLink;
import app.media.EpisodeItem;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

/**
 * The same helpers as ViewUtils under the names another part of the app calls them by: opening a
 * link in the app's player or an outside one, and a few formats.
 */
public final class MediaOpener {

    /**
     * Not meant to be instantiated; every member is static.
     */
    private MediaOpener() {
    }

    public static int dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    /**
     * Converts exactly like dpToPx, giving a pixel spacing from a dp value.
     */
    public static int getSpacing(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static String formatTime(long millis, boolean withHours) {
        return ViewUtils.formatTime(millis, withHours);
    }

    public static String formatDuration(long millis) {
        return ViewUtils.formatDuration(millis);
    }

    public static String getDeviceId(Context context) {
        return ViewUtils.getDeviceId(context);
    }

    /** The signed-in user's id, as saved positions carry it. */
    public static Integer toUserId(UserPrefs userPrefs) {
        // Reads the user through UserPrefs.loadUser on each call and returns its id; nothing is
        // cached here.
        return userPrefs.loadUser().getUserId();
    }

    public static String idToString(int id) {
        // Plain decimal text of the id, e.g. 42 gives "42".
        return String.valueOf(id);
    }

    public static void showMessage(Context context, String message) {
        ViewUtils.showMessage(context, message);
    }

    public static void loadMediaCover(Context context, ImageView view, String url) {
        // Loads the cover the same way as any other image, through ViewUtils.loadImage.
        ViewUtils.loadImage(context, view, url);
    }

    public static void showUnityInterstitial(Activity activity, String placementId, String gameId, ConfigPrefs settings) {
        ViewUtils.showUnityAd(activity, gameId, placementId, settings);
    }

    public static void startTrailer(Context context, String url, String title, String image, ConfigPrefs settings, String poster) {
        ViewUtils.playTrailer(context, url, title, image, settings, poster);
    }

    // The app's player.

    public static void openMedia(Context context, String url, Media media, ConfigPrefs settings) {
        // Every Media overload below that names the app's player ends here, so this is the one
        // place that reaches ViewUtils.startStream.
        ViewUtils.startStream(context, url, media, settings);
    }

    /** The same, with the settings the repository reads. */
    public static void openMedia(Context context, String url, Media media, MediaRepository repository) {
        // Only swaps the repository for its configPrefs field; the repository must be non-null.
        openMedia(context, url, media, repository.configPrefs);
    }

    public static void open(Context context, String url, Media media, ConfigPrefs settings) {
        openMedia(context, url, media, settings);
    }

    public static void openMovie(Context context, String url, Media media, ConfigPrefs settings) {
        openMedia(context, url, media, settings);
    }

    public static void openMediaWithPlayer(Context context, String url, Media media, ConfigPrefs settings) {
        openMedia(context, url, media, settings);
    }

    public static void playMedia(Context context, String url, Media media, ConfigPrefs settings) {
        openMedia(context, url, media, settings);
    }

    public static void playMediaLink(Context context, String url, Media media, MediaLink link) {
        // Unlike openMedia, this passes a MediaLink to ViewUtils.openPlayer and takes no settings.
        ViewUtils.openPlayer(context, url, media, link);
    }

    public static void openLink(Context context, String url, boolean internal, Media media, ConfigPrefs settings,
                                EpisodeItem episode, boolean withMedia) {
        // The internal flag, the episode and withMedia are handed unchanged to
        // ViewUtils.startPlayback.
        ViewUtils.startPlayback(context, url, internal, media, settings, episode, withMedia);
    }

    public static void startStreaming(Context context, String url, boolean internal, Media media, ConfigPrefs settings,
                                      EpisodeItem episode, boolean withMedia) {
        // Identical to openLink, argument for argument.
        openLink(context, url, internal, media, settings, episode, withMedia);
    }

    public static void playEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        // All EpisodeItem overloads that target the app's player end here.
        ViewUtils.playEpisode(context, url, episode, settings);
    }

    public static void openEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void open(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openEpisode(Context context, String url, EpisodeItem episode, MediaRepository repository) {
        // Pulls configPrefs from the repository, then follows the same route as the ConfigPrefs
        // overload.
        openEpisode(context, url, episode, repository.configPrefs);
    }

    public static void openEpisodeLink(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openEpisodeSource(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openEpisodeStream(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openEpisodeWithPlayer(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openAnimeEpisodeWithPlayer(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openMediaEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openSeriesEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openStream(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    /** A film or channel link sent to the Web Video Cast app (the web-cast row of the player choice). */
    public static void openStream(Context context, String url, Media media, ConfigPrefs settings) {
        // Same name as the EpisodeItem overload but a different route: with a Media, the link goes
        // to an outside package, titled from media.getTitle(), instead of the app's player.
        outside(context, url, media.getTitle(), "com.instantbits.cast.webvideo");
    }

    public static void openLatestEpisode(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        // All LatestEpisodes overloads end in this call to ViewUtils.openLatestEpisode.
        ViewUtils.openLatestEpisode(context, url, episode, settings);
    }

    public static void openLatestEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        // Despite its name, this takes an EpisodeItem and goes through playEpisode, not the
        // LatestEpisodes route.
        playEpisode(context, url, episode, settings);
    }

    public static void openLatest(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void openLatestEpisodeLink(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void openLatestEpisodeStream(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void playLatestEpisode(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    // Outside players.

    private static void outside(Context context, String url, String title, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        // Passes the title under the key "title" for the receiving player.
        intent.putExtra("title", title);
        // Restricting the intent to one package means no chooser appears; if that package isn't
        // installed, startActivity throws.
        intent.setPackage(pkg);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A missing player only shows the short error toast, and the call returns normally.
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    public static void playMediaInVlc(Context context, String url, Media media, ConfigPrefs settings) {
        // Film links for this name go through ViewUtils.playStreamExternally rather than through
        // outside.
        ViewUtils.playStreamExternally(context, url, media, settings);
    }

    public static void openWithMxPlayer(Context context, String url, Media media, ConfigPrefs settings) {
        // Film links for this name go through ViewUtils.playWithMxPlayer rather than through
        // outside.
        ViewUtils.playWithMxPlayer(context, url, media, settings);
    }

    public static void playEpisodeInVlc(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        // Episode links use outside directly, titled with the episode's name.
        outside(context, url, episode.getName(), "org.videolan.vlc");
    }

    public static void playEpisodeInMxPlayer(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        // Same shape as playEpisodeInVlc, aimed at a different outside package.
        outside(context, url, episode.getName(), "com.mxtech.videoplayer.ad");
    }

    public static void playEpisodeInWebCast(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        // Episode counterpart of the Media openStream, sending to the same package.
        outside(context, url, episode.getName(), "com.instantbits.cast.webvideo");
    }

    public static void playLatestEpisodeInVlc(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        // LatestEpisodes links do the same, titled with that episode's name.
        outside(context, url, episode.getName(), "org.videolan.vlc");
    }

    public static void playLatestEpisodeInMxPlayer(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        outside(context, url, episode.getName(), "com.mxtech.videoplayer.ad");
    }
}
