/*
 * Static helpers with no state of their own. Resolvers collect found links as labelled
 * QualityOption entries in a list they own, then take a fresh ArrayList copy of it. Playback is
 * passed on to ViewUtils.startPlayback with every argument unchanged.
 */
package app.utils;

import android.content.Context;
import android.net.Uri;

import com.garvara.tv.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.media.EpisodeItem;
import quality.QualityOption;
import storage.ConfigPrefs;
import utils.ViewUtils;

/** Helpers of the app's stream resolvers: the links they find and the pages they read. */
public final class LinkUtils {

    private LinkUtils() {
    }

    /** A found link with its quality label. */
    public static void addLink(String url, String label, List<QualityOption> links) {
        // The option is appended as is, with no check for a duplicate url or label.
        QualityOption option = new QualityOption();
        option.label = label;
        option.url = url;
        links.add(option);
    }

    public static ArrayList<QualityOption> toArrayList(List<QualityOption> links) {
        // The copy is new on every call, so later changes to the resolver's list don't reach the
        // returned one.
        return new ArrayList<>(links);
    }

    public static ArrayList<QualityOption> prepareLinks(List<QualityOption> links) {
        return toArrayList(links);
    }

    /** "https://host" of the page's address. */
    public static String baseUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost();
    }

    public static void openLink(Context context, String url, boolean internal, Media media, ConfigPrefs settings,
                                EpisodeItem episode, boolean withMedia) {
        ViewUtils.startPlayback(context, url, internal, media, settings, episode, withMedia);
    }
}
