/*
 * Helpers that bind Media text to views and do small number and string sums. bind, bindDetails and
 * bindHeader all delegate to bindMediaText.
 */
package helpers;

import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronLog;

import java.math.BigInteger;

public final class MediaTextBinder {

    /**
     * BigInteger.mod needs m above zero and throws ArithmeticException otherwise. The result lies
     * in 0 to m-1 even for negative input: with m = 7, 23 gives 2 and -3 gives 4.
     */
    public static int modToInt(long m, BigInteger bigInt) {
        BigInteger mod = bigInt.mod(BigInteger.valueOf(m));
        return mod.intValue();
    }

    public static int sumLengths(String first, int a, int b) {
        // sumLengths("abc", 2, 3) returns 8.
        return first.length() + a + b;
    }

    /**
     * view gets viewText, textView the title and textView2 the vote average as text. The original
     * name is returned for the caller to place.
     */
    public static String bindMediaText(TextView view, String viewText, Media media, TextView textView, TextView textView2) {
        view.setText(viewText);
        textView.setText(media.getTitle());
        textView2.setText(String.valueOf(media.getVoteAverage()));
        return media.getOriginalName();
    }

    public static void appendAll(StringBuilder sb, String first, char middle, String rest) {
        sb.append(first);
        sb.append(middle);
        sb.append(rest);
    }

    public static void appendAndLog(StringBuilder sb, String appended, String remainder, IronLog logger) {
        sb.append(appended);
        sb.append(remainder);
        // The builder keeps the appended text after it is logged.
        logger.verbose(sb.toString());
    }

    public static String bind(TextView view, String viewText, Media media, TextView textView, TextView textView2) {
        return bindMediaText(view, viewText, media, textView, textView2);
    }

    public static String bindDetails(TextView view, String viewText, Media media, TextView textView, TextView textView2) {
        return bindMediaText(view, viewText, media, textView, textView2);
    }

    public static String bindHeader(TextView view, String viewText, Media media, TextView textView, TextView textView2) {
        return bindMediaText(view, viewText, media, textView, textView2);
    }

    public static void appendValue(StringBuilder sb, String first, char middle, String rest) {
        appendAll(sb, first, middle, rest);
    }

    /** The year line of a media sheet; returns the view with id nextId (the sheet's views line). */
    public static android.view.View bindYear(Media media, TextView year, android.app.Dialog dialog, int nextId) {
        return binders.GenreBinder.bindYear(media, year, dialog, nextId);
    }
}
