/*
 * Handles a tap on a player option in a dialog by running one of six actions chosen by mode, then
 * closing the dialog in most cases. The four Object fields hold different types for each mode and
 * are cast back in onClick, so each constructor must supply the types its mode expects. Modes 0
 * and 4 replay a history entry, 1 and 2 hand a URL to an external player app, 3 plays a movie
 * stream, and any other mode, including the 5 set by the last constructor, launches the streaming
 * player.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.player.action.DownloadActionHandler;
import app.feed.HomeFeed;
import utils.ViewUtils;
import app.episode.MediaLink;

import java.util.Objects;

public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick a case in onClick; any other value falls to the default streaming branch.
     */
    public final int mode;
    public final Object target;
    /**
     * A History in modes 0 and 4; in every other mode, the stream URL as a String.
     */
    public final Object text;
    public final Object payload;
    /**
     * The Media in modes 0, 3, 4 and 5, but the Context used to start activities in modes 1 and 2.
     */
    public final Object extra;
    public final Object dialog;

    /**
     * General constructor: the caller chooses the mode and must pass argument types that match it,
     * because nothing is checked until the casts in onClick.
     */
    public PlayerOptionClickListener(Object owner, Object url, Object link, Object item, Dialog vlcDialog, final int mode) {
        this.mode = mode;
        this.target = owner;
        this.text = url;
        this.payload = link;
        this.extra = item;
        this.dialog = vlcDialog;
    }

    /**
     * Fixes mode 3; the link is stored, but the movie branch reads only the URL, the media and the
     * dialog.
     */
    public PlayerOptionClickListener(MovieDetailsActivity activity, String url, Media media, MediaLink link, BottomSheetDialog bottomSheetDialog) {
        this.mode = 3;
        this.target = activity;
        this.text = url;
        this.extra = media;
        this.payload = link;
        this.dialog = bottomSheetDialog;
    }

    /**
     * Fixes mode 5, which onClick handles in its default branch.
     */
    public PlayerOptionClickListener(StreamingetailsActivity activity, Media media, String url, MediaLink link, Dialog streamDialog) {
        this.mode = 5;
        this.target = activity;
        this.extra = media;
        this.text = url;
        this.payload = link;
        this.dialog = streamDialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final AnimeDetailsActivity.AnimeDetailsHost host = (AnimeDetailsActivity.AnimeDetailsHost) this.target;
                AnimeDetailsActivity.playHistoryEpisode(host.activity, (History) this.text, (HomeFeed) this.payload, (Media) this.extra);
                ((Dialog) this.dialog).hide();
                break;
            }
            case 1: {
                final DownloadActionHandler handler = (DownloadActionHandler) this.target;
                final Download download = (Download) this.payload;
                final Context context = (Context) this.extra;
                Objects.requireNonNull(handler);
                // Builds a VIEW intent aimed at one external app package, carrying the title, the
                // poster and the configured User-Agent; the header bundle goes under both a
                // standard media header key and a plain headers key.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((String) this.text), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());
                final Bundle bundle = new Bundle();
                bundle.putString("User-Agent", handler.viewHolder.owner.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden after this try whether or not either launch succeeds.
                try {
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException ex) {
                    // Reached when the player package isn't installed: it opens the package's
                    // store listing, and a failure there is silently ignored.
                    final Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        context.startActivity(intent2);
                    }
                    catch (ActivityNotFoundException ignored) {
                    }
                }
                ((Dialog) this.dialog).hide();
                break;
            }
            case 2: {
                final DownloadActionHandler handler2 = (DownloadActionHandler) this.target;
                final Download download2 = (Download) this.payload;
                final Context context2 = (Context) this.extra;
                Objects.requireNonNull(handler2);
                final Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse((String) this.text), "video/*");
                intent3.setPackage("org.videolan.vlc");
                intent3.putExtra("title", download2.getTitle());
                intent3.putExtra("poster", download2.getPosterPath());
                final Bundle bundle2 = new Bundle();
                bundle2.putString("User-Agent", handler2.viewHolder.owner.settingsManager.getSettings().getUserAgent());
                intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                intent3.putExtra("headers", bundle2);
                intent3.putExtra("secure_uri", true);
                // Unlike mode 1, the sheet is hidden only when the player starts; after a store
                // fallback it stays open.
                try {
                    context2.startActivity(intent3);
                    ((BottomSheetDialog) this.dialog).hide();
                }
                catch (ActivityNotFoundException ex2) {
                    final Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context2.startActivity(intent4);
                    }
                    catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            case 3: {
                final MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                ViewUtils.playMovieStream(activity, (String) this.text, (Media) this.extra, activity.settingsManager);
                ((BottomSheetDialog) this.dialog).hide();
                break;
            }
            case 4: {
                final SerieDetailsActivity.SerieDetailsHost host = (SerieDetailsActivity.SerieDetailsHost) this.target;
                SerieDetailsActivity.playHistoryEpisode(host.activity, (History) this.text, (HomeFeed) this.payload, (Media) this.extra);
                ((BottomSheetDialog) this.dialog).hide();
                break;
            }
            default: {
                final StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                final int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                activity.launchPlayerWithSettings((Media) this.extra, (String) this.text, (MediaLink) this.payload);
                ((Dialog) this.dialog).hide();
                break;
            }
        }
    }
}
