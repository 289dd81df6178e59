/*
 * Hands a newest episode and the link picked for it straight to ViewUtils.openLatestEpisode,
 * passing null as the last argument; callers reach launch through the shared static Companion
 * instance.
 */
package app.ui.dialogs;

import android.content.Context;

import com.garvara.tv.data.model.episode.LatestEpisodes;

import utils.ViewUtils;

/**
 * Starts a newest episode, at the link picked in its sources sheet, in the app's player.
 */
public class LatestEpisodeLauncher {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void launch(Context context, LatestEpisodes episode, String url) {
            ViewUtils.openLatestEpisode(context, url, episode, null);
        }
    }
}
