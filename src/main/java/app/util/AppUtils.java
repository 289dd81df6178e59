/*
 * Static forwarding wrappers over ViewUtils for sizing, counting, image loading and starting
 * playback. No method adds logic of its own, so behaviour changes belong in ViewUtils.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import app.episode.MediaLink;
import app.media.EpisodeItem;
import storage.ConfigPrefs;
import utils.ViewUtils;

/** Helpers under the names another part of the app uses (see ViewUtils). */
public final class AppUtils {

    /**
     * No instances; all members are static.
     */
    private AppUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static String formatCount(int count) {
        return ViewUtils.formatCount(count);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        ViewUtils.loadImage(context, view, url);
    }

    /**
     * The overload is picked by the episode's static type: an EpisodeItem goes to
     * ViewUtils.playEpisode, a LatestEpisodes to ViewUtils.openLatestEpisode.
     */
    public static void playEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        ViewUtils.playEpisode(context, url, episode, settings);
    }

    public static void playEpisode(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        ViewUtils.openLatestEpisode(context, url, episode, settings);
    }

    /**
     * Same call as the LatestEpisodes overload of playEpisode.
     */
    public static void playEpisodeAlt(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        ViewUtils.openLatestEpisode(context, url, episode, settings);
    }

    public static void playMedia(Context context, String url, Media media, MediaLink link) {
        ViewUtils.openPlayer(context, url, media, link);
    }
}
