/*
 * Packs a target object, a payload and an int kind into one object that can stand in for many
 * unrelated callback interfaces: a Volley response listener, an RxJava Consumer and Action, a
 * video listener, an ExoPlayer ListenerSet event, an accessibility command and an ad-loader
 * callback. Each entry point casts target and payload to the types it expects and forwards them,
 * so a wrong pairing fails with ClassCastException only when the callback fires, not at
 * construction. Only accept and invoke read kind; every other method depends on target and payload
 * alone.
 */
package app.events;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.q2_2;
import com.my.target.s_2;
import com.my.target.v2_2;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.stripe.android.view.PaymentMethodsAdapter;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.bookmark.BookmarkEditDialog;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import app.result.DownloadResult;
import app.viewmodel.DetailsViewModel;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher implements com.android.volley.Response.Listener, Consumer, VideoListener, Action, ListenerSet.Event, s_2.b_2, AccessibilityViewCommand  {

    /**
     * Receiver of the forwarded call; its expected type depends on the entry point, from an
     * activity or view model to an AnalyticsListener.EventTime in invoke or the quality list in
     * onResponse.
     */
    public final Object target;

    /**
     * Second argument of the forwarded call, such as the Media to launch or insert, the deleted
     * bookmark list, or the listener told about parsed links.
     */
    public final Object payload;

    // Selects which callback body accept() and invoke() run.
    public final int kind;

    /**
     * Stores the three values without checks, so whoever creates the dispatcher must pair target,
     * payload and kind for the one interface it will be used as.
     */
    public EventDispatcher(
            Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Ad-loader callback: hands target, payload, the ad and the failure text to the static
     * NativeBannerAdLoader.a.
     */
    @Override
    public void a(q2_2 ad, String failure) {
        NativeBannerAdLoader.a((NativeBannerAdLoader) target, (com.my.target.b_2) payload, (v2_2) ad, failure);
    }

    /**
     * Returns the forwarded call's boolean as this command's handled flag.
     */
    @Override
    public boolean perform(View v, AccessibilityViewCommand.CommandArguments key) {
        return PaymentMethodsAdapter.f((PaymentMethodsAdapter) target, (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) payload, v, key);
    }

    @Override
    public void onResponse(Object o) {
        // The list passed as target receives every parsed option, so it keeps growing if the same
        // dispatcher handles more than one response.
        final ArrayList qualities = (ArrayList) target;
        final VideoUrlResolver.ResolverListener listener = (VideoUrlResolver.ResolverListener) payload;
        final String html = (String) o;

        // Parses the raw response body; Primitives.wrap leaves a non-primitive class unchanged, so
        // the next line is a plain cast to JsonObject.
        JsonElement jsonElement = new Gson().fromJson(html, JsonObject.class);
        JsonObject jsonObject = Primitives.wrap(JsonObject.class).cast(jsonElement);
        // The body must hold an object named qualities containing an array named auto; if either
        // key is missing, get returns null and the chained call throws NullPointerException. An
        // empty auto array adds nothing and calls neither listener method.
        com.google.gson.JsonArray sources = jsonObject.get("qualities").getAsJsonObject().get("auto").getAsJsonArray();
        for (com.google.gson.JsonElement source : sources) {
            // Each entry must be an object with a string url; each yields one option labelled
            // Normal, so a two-entry array appends two options in array order.
            final String url = source.getAsJsonObject().get("url").getAsString();
            final QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = url;
            qualities.add(option);
            if (!qualities.isEmpty()) {
                listener.onLinks(qualities, false);
            } else {
                listener.onError();
            }
        }
    }

    // was DefaultTrackSelector.TrackInfo.Factory (private in 2.19.1)
    public List create(int rendererIndex, TrackGroup group, int[] supportedTracks) {
        return java.util.Collections.emptyList(); // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (DefaultTrackSelector.selectVideoTrack)
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            // Kind 1 ignores t and reports the deletion of the bookmark list held in payload;
            // every other kind treats t as the failure of a bookmark edit.
            case 1:
                BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
                List bookmarks = (List) payload;
                Resources resources = activity.getResources();
                int count = bookmarks.size();
                // The plural form is picked from the list size, e.g. in English 1 selects the one
                // form and 3 the other form.
                String message = resources.getQuantityString(R.plurals.browser_bookmark_deleted, count);
                Snackbar.make(activity.binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
                break;
            // Here t must be a Throwable, or the cast below throws ClassCastException.
            default:
                BookmarkEditDialog editDialog = (BookmarkEditDialog) target;
                BrowserBookmark bookmark = (BrowserBookmark) payload;
                final Throwable throwable = (Throwable) t;
                Log.e(BookmarkEditDialog.className, Log.getStackTraceString(throwable));

                // The Intent names the failed action and carries the bookmark from payload; the
                // dialog is dismissed before the result reaches the dialog's activity, which must
                // implement DownloadResult.
                final Intent intent = new Intent("result_action_apply_changes_failed");
                intent.putExtra("bookmark", bookmark);
                final DownloadResult.ResultCode code = DownloadResult.ResultCode.OK;
                editDialog.dialog.dismiss();
                ((DownloadResult) editDialog.activity).onResult(intent, code);
        }
    }

    /**
     * Video completion: opens the Media in payload on the details activity in target.
     */
    @Override
    public void onVideoCompleted() {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        Media media = (Media) payload;
        activity.launchMedia(media);
    }

    /**
     * RxJava Action body: inserts the payload Media through the view model's DAO on whichever
     * thread runs the action, since nothing here switches threads.
     */
    @Override
    public void run() {
        DetailsViewModel viewModel = (DetailsViewModel) target;
        Media media = (Media) payload;
        viewModel.mediaRepository.mediaDao.insertMedia(media);
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            // The default arm is written first, but Java still sends kinds 6 and 7 to their own
            // cases; any other kind, including 1, reports available commands, with target as the
            // EventTime.
            default:
                ((AnalyticsListener) listener).onAvailableCommandsChanged((AnalyticsListener.EventTime) target, (Player.Commands) payload);
                break;
            case 6:
                ((AnalyticsListener) listener).onVideoEnabled((AnalyticsListener.EventTime) target, (DecoderCounters) payload);
                break;
            case 7:
                ((AnalyticsListener) listener).onMetadata((AnalyticsListener.EventTime) target, (Metadata) payload);
                break;
        }
    }

}
