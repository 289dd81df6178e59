/*
 * String and view helpers; concat builds the ViewModel store keys in FavouriteMoviesFragment.
 */
package helpers;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.garvara.tv.data.local.entity.Media;
import com.my.target.e0_2;

import java.util.Arrays;

public final class StringHelper {

    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    public static String formatAndLog(Object[] args, int start, String format, String tag) {
        // Arrays.copyOf keeps only the first start arguments and pads with null if start exceeds
        // the array. With three args and start 2, a format that needs three values throws
        // MissingFormatArgumentException.
        String result = String.format(format, Arrays.copyOf(args, start));
        // The result is checked for null, with tag used as the expression name in the error.
        Intrinsics.checkNotNullExpressionValue(result, tag);
        return result;
    }

    /**
     * The release date and newChars go into sb and onto textView; the returned builder is new and
     * starts with newName.
     */
    public static StringBuilder bindMediaInfo(Media media, StringBuilder sb, String newChars, TextView textView, String newName) {
        sb.append(media.getReleaseDate());
        sb.append(newChars);
        textView.setText(sb.toString());
        return new StringBuilder().append(newName);
    }

    public static void logMessage(String s1, String s2) {
        e0_2.a(s1 + s2);
    }

    /** Shows the view and starts the text it will get. */
    public static StringBuilder buildText(TextView view, int visibility, String start) {
        view.setVisibility(visibility);
        return new StringBuilder(start);
    }

    /** The runtime and its unit into the view; returns a new builder holding next. */
    public static StringBuilder appendRuntime(Media media, StringBuilder sb, String unit, TextView view, String next) {
        sb.append(media.getRuntime());
        sb.append(unit);
        view.setText(sb.toString());
        return new StringBuilder(next);
    }

    /**
     * Builds the same text as appendRuntime without a builder and returns next as it is.
     */
    public static String concat(Media media, String start, String unit, TextView view, String next) {
        view.setText(start + media.getRuntime() + unit);
        return next;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String baseUrl(String url) {
        return app.utils.LinkUtils.baseUrl(url);
    }
}
