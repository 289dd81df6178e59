/*
 * Passes a media item, a builder and three text views straight to TextFormatter.bindMovieInfo and
 * returns the string it produces.
 */
package helpers;

import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;

/** Outline of the app's media dialogs (see TextFormatter.format). */
public final class OverviewFormatter {

    private OverviewFormatter() {
    }

    public static String bindDetails(Media media, StringBuilder sb, TextView rating, TextView genre, TextView year) {
        return TextFormatter.bindMovieInfo(media, sb, rating, genre, year);
    }
}
