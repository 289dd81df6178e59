/*
 * Static helpers for string building and logging, an HTTP client with a call timeout, and binding
 * views into a native ad layout. Each wraps a short fixed sequence of calls, and none keeps state.
 */
package app.helpers;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public final class ViewHelpers {

    // Applies the timeout to the first builder, then builds from the second one
    public static OkHttpClient withTimeout(OkHttpClient.Builder builder,
                                             long timeout, TimeUnit unit,
                                             OkHttpClient.Builder self) {
        // The timeout reaches the built client only when builder and self refer to the same
        // builder object.
        builder.callTimeout(timeout, unit);
        return self.build();
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        // The RecyclerView, adapter, layout manager and context are rendered through toString; a
        // missing adapter or layout manager prints as null.
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return sb.toString();
    }

    public static String appendPackageName(EasyPlexMainPlayer p,
                                         StringBuilder sb, String a, String b) {
        // Appends the package name, then a, then b, with no separators; e.g. a of /files/ and b of
        // x.srt follow the name directly.
        sb.append(p.getPackageName());
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder newBuilder(int cap, String a, String b,
                                          String c, String d) {
        // cap is only the initial capacity; longer text still fits because the builder grows.
        return new StringBuilder(cap).append(a).append(b).append(c).append(d);
    }

    public static void bindNativeAdViews(NativeAdView view, MediaView mediaView,
                                               int headlineId, int bodyId, int ctaId) {
        view.setMediaView(mediaView);
        // Each id is looked up within view, so it must be a descendant; a missing id sets a null
        // view.
        view.setHeadlineView(view.findViewById(headlineId));
        view.setBodyView(view.findViewById(bodyId));
        view.setCallToActionView(view.findViewById(ctaId));
    }

    public static void logWarning(String a, String b, String tag) {
        // The message is a followed directly by b, with no separator.
        Log.w(tag, a + b);
    }

    public static void logToAdapter(StringBuilder sb, String text,
                                          GoogleMediationAdapter adapter) {
        sb.append(text);
        // The whole builder content is logged, not just text.
        adapter.log(sb.toString());
    }

    public static void appendAll(StringBuilder sb, String a, String b,
                                       String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
