/*
 * Small static helpers that box a saved boolean and an episode number, and finish the text of a
 * builder the caller owns.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import android.content.SharedPreferences;

import app.media.EpisodeItem;

/** Outlines of the app: a saved download flag, an episode's number and text joining. */
public final class PrefTextHelpers {

    /** The flag saved under the preference key named by keyRes, or defValue. */
    public static Boolean savedFlag(Context context, int keyRes, SharedPreferences prefs, boolean defValue) {
        // getBoolean throws ClassCastException when the key holds a value that is not a boolean.
        return Boolean.valueOf(prefs.getBoolean(context.getString(keyRes), defValue));
    }

    public static Integer episodeNumber(EpisodeItem episode) {
        return Integer.valueOf(episode.getEpisodeNumber());
    }

    public static String finishText(StringBuilder builder, String middle, String end) {
        // A builder holding "S1", with middle " E" and end "3", gives "S1 E3"; the builder keeps
        // that text afterwards.
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }
}
