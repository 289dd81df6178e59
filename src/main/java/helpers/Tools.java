/*
 * Static forwards to ViewUtils: one toast, and four ways to start playback. Each playback method
 * takes the context and stream url plus whatever media, episode, link or settings that call needs.
 * None adds checks or state of its own, so what happens on null arguments is decided by ViewUtils.
 */
package helpers;

import android.content.Context;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import app.episode.MediaLink;
import app.media.EpisodeItem;
import storage.ConfigPrefs;
import utils.ViewUtils;

/** Helpers under the names another part of the app uses (see ViewUtils). */
public final class Tools {

    private Tools() {
    }

    public static void showToast(Context context, String message) {
        ViewUtils.showToast(context, message);
    }

    public static void streamMediaLink(Context context, String url, Media media, MediaLink link) {
        ViewUtils.openPlayer(context, url, media, link);
    }

    public static void streamEpisodeLink(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        ViewUtils.playEpisode(context, url, episode, settings);
    }

    public static void startEpisodeStream(Context context, String url, boolean internal, Media media, ConfigPrefs settings,
                                          EpisodeItem episode, boolean withMedia) {
        // internal and withMedia are passed through unchanged, in the same order as this method's
        // parameters.
        ViewUtils.startPlayback(context, url, internal, media, settings, episode, withMedia);
    }

    public static void startLatestEpisodeStream(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        ViewUtils.openLatestEpisode(context, url, episode, settings);
    }
}
