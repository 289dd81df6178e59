package helpers;

import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class TextFormatter {

    /**
     * Int arithmetic wraps silently on overflow. For example, "a" hashes to 97, and with a=3 and
     * b=2 the result is 200.
     */
    public static int hashMix(String input, int a, int b) {
        int hash = input.hashCode();
        return (hash + a) * b;
    }

    public static FieldDescriptor buildDescriptor(AtProtobuf anno, FieldDescriptor.Builder builder) {
        builder.withProperty(anno.build());
        return builder.build();
    }

    /**
     * The builder is extended in place before its text is shown. The backdrop path is returned for
     * the caller to load.
     */
    public static String bindMediaDetails(Media media, StringBuilder sb, TextView view, TextView textView, TextView textView2) {
        sb.append(media.getVoteAverage());
        view.setText(sb.toString());
        textView.setText(media.getOverview());
        view.setText(String.valueOf(media.getVoteAverage()));
        textView2.setText(media.getGenreName());
        return media.getBackdropPath();
    }

    public static String appendErrorMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getLocalizedMessage());
        return sb.toString();
    }
}
