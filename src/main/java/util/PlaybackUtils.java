/*
 * Static forwarders from other launcher names to ViewUtils; each passes its arguments through
 * unchanged and adds no logic.
 */
package util;

import android.content.Context;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import app.media.EpisodeItem;
import storage.ConfigPrefs;
import utils.ViewUtils;

/** The player launchers under the names another part of the app uses (see ViewUtils). */
public final class PlaybackUtils {

    /**
     * Private so the class is never instantiated.
     */
    private PlaybackUtils() {
    }

    /**
     * Movie links go through ViewUtils.startStream, unlike episodes.
     */
    public static void playMovieLink(Context context, String url, Media media, ConfigPrefs settings) {
        ViewUtils.startStream(context, url, media, settings);
    }

    /**
     * playEpisodeLink, streamEpisodeLink and launchEpisodeLink all reach ViewUtils.playEpisode
     * with identical arguments, so they cannot behave differently.
     */
    public static void playEpisodeLink(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        ViewUtils.playEpisode(context, url, episode, settings);
    }

    public static void streamEpisodeLink(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        ViewUtils.playEpisode(context, url, episode, settings);
    }

    public static void launchEpisodeLink(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        ViewUtils.playEpisode(context, url, episode, settings);
    }

    /**
     * Both latest-episode names reach ViewUtils.openLatestEpisode and differ only in name.
     */
    public static void playLatestEpisodeLink(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        ViewUtils.openLatestEpisode(context, url, episode, settings);
    }

    public static void streamLatestEpisodeLink(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        ViewUtils.openLatestEpisode(context, url, episode, settings);
    }

    /**
     * Argument order matches ViewUtils.startCasting: media, genre, url, then the view.
     */
    public static void castMovie(Context context, Media media, String genre, String url, View castView) {
        ViewUtils.startCasting(context, media, genre, url, castView);
    }
}
