/*
 * Helpers that fill Media detail views and build small values. format writes the rating, genre and
 * release date and returns the overview; bindMovieInfo passes it the builder's text as the rating
 * prefix.
 */
package helpers;

import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class TextFormatter {

    public static int hashMix(String input, int a, int b) {
        int hash = input.hashCode();
        // Overflow wraps in int arithmetic; "a" hashes to 97, so hashMix("a", 3, 2) is 200.
        return (hash + a) * b;
    }

    public static FieldDescriptor buildDescriptor(AtProtobuf anno, FieldDescriptor.Builder builder) {
        // The annotation is built and attached as a property before the descriptor is built.
        builder.withProperty(anno.build());
        return builder.build();
    }

    public static String bindMediaDetails(Media media, StringBuilder sb, TextView view, TextView textView, TextView textView2) {
        sb.append(media.getVoteAverage());
        view.setText(sb.toString());
        textView.setText(media.getOverview());
        // This later setText replaces the text taken from sb, so view shows the bare vote average,
        // while sb keeps its appended value.
        view.setText(String.valueOf(media.getVoteAverage()));
        textView2.setText(media.getGenreName());
        return media.getBackdropPath();
    }

    public static String appendErrorMessage(Throwable th, StringBuilder sb) {
        // A throwable without a localized message appends "null".
        sb.append(th.getLocalizedMessage());
        return sb.toString();
    }

    /** The runtime and its unit into the view; returns a new builder holding next. */
    public static StringBuilder appendRuntime(Media media, StringBuilder sb, String unit, TextView view, String next) {
        return StringHelper.appendRuntime(media, sb, unit, view, next);
    }

    /** Rating, genre and year into their views; returns the synopsis for the caller's view. */
    public static String bindMovieInfo(Media media, StringBuilder sb, TextView rating, TextView genre, TextView year) {
        return format(media, sb.toString(), rating, genre, year);
    }

    public static String format(Media media, String start, TextView rating, TextView genre, TextView year) {
        // start is the prefix: start "Rating: " and a vote average of 7.5 give "Rating: 7.5".
        rating.setText(start + media.getVoteAverage());
        genre.setText(media.getGenreName());
        year.setText(media.getReleaseDate());
        return media.getOverview();
    }
}
