/*
 * Receives the resolved stream links for one media item and decides how to play them. For non-MKV
 * links with no connected cast session, it either shows a bottom sheet of player choices or
 * launches the built-in player straight away with the first link. With a connected session, it
 * casts the link at index. For MKV links, it shows a quality picker. Every descriptive field is
 * copied through unchanged to whichever listener or playback request handles the choice.
 */
package app.ui.dialogs;

import app.episode.MediaLink;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.media.MediaGroup;
import app.media.MediaItem;
import listeners.PlayerOptionListener;
import app.listeners.DialogActionClickListener2;
import playback.PlaybackRequest;
import app.player.action.DialogActionListener;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class StreamSourceCallback implements VideoUrlResolver.ResolverListener {
    public final CastSession castSession;
    public final int flags;
    public final int index;
    public final Media media;
    public final float progress;
    public final String source;
    public final String url;
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    /**
     * Both names refer to the same object as owner.
     */
    public final FeaturedCarouselAdapter.AdDismissIdHolder controller, host;
    public final String title;
    public final String overview;
    public final String imagePath;
    public final Integer year;
    public final String language;
    public final String country;
    public final String genre;
    public final String director;
    public final String castNames;
    public final String rating;
    public final int runtime;
    public final String subtitle;
    public final Integer seasonNumber;
    public final Integer episodeNumber;

    public StreamSourceCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner, CastSession castSession, Media media, String title, String tagline, String overview, int index, String imagePath, Integer year, String language, String country, String genre, String director, String castNames, String rating, int runtime, String subtitle, Integer seasonNumber, Integer episodeNumber, float progress, String source, String url, int flags) {
        this.owner = owner;
        this.controller = this.host = owner;
        this.castSession = castSession;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.index = index;
        this.imagePath = imagePath;
        this.year = year;
        this.language = language;
        this.country = country;
        this.genre = genre;
        this.director = director;
        this.castNames = castNames;
        this.rating = rating;
        this.runtime = runtime;
        this.subtitle = subtitle;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.progress = progress;
        this.source = source;
        this.url = url;
        this.flags = flags;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> movieList, boolean isMKV) {
        // Non-MKV links go straight to a player or to casting; MKV links take the quality-picker
        // branch below.
        if (!isMKV) {
            Session session = this.castSession;
            // A missing session is treated the same as a disconnected one, so playback stays on
            // the device.
            if (session == null || !session.isConnected()) {
                // showPlayerDialog 1 lets the user pick a player; any other value skips the sheet
                // and opens the built-in player.
                if (this.owner.fragment.configPrefs.loadConfig().getShowPlayerDialog() == 1) {
                    Dialog dialog = new Dialog(this.owner.fragment.context);
                    WindowManager.LayoutParams layoutParams = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
                            com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream,
                            false));
                    // The dialog's current window attributes are copied in, then gravity and size
                    // are overridden to a bottom sheet at MATCH_PARENT (-1).
                    android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout playerVlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout exoplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castWeb = (LinearLayout) dialog.findViewById(R.id.webCast);
                    playerVlc.setOnClickListener(new DialogActionClickListener2(this, movieList, media, dialog, 6));
                    exoplayer.setOnClickListener(new DialogActionListener(this, movieList, media, dialog, 2));
                    castWeb.setOnClickListener(new PlayerOptionListener(this, movieList, this.index, media, dialog, PlayerOptionListener.WEB_CAST));
                    // The built-in player option receives every metadata field plus the dialog, so
                    // it can build its own playback request.
                    easyplex.setOnClickListener(new PlayMediaClickListener(this, this.media, this.title, "1", this.overview, movieList, this.imagePath, this.year, this.language, this.country, this.genre, this.director, this.castNames, this.rating, this.runtime, this.subtitle, this.seasonNumber, this.episodeNumber, this.progress, this.source, this.url, this.flags, dialog));
                    dialog.show();
                    // Attributes are set after show(), once the dialog's window exists in its
                    // shown state.
                    dialog.getWindow().setAttributes(layoutParams);
                    androidx.fragment.app.l_2.c(dialog, 6, dialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    StreamSourceCallback streamSourceCallback = this;
                    StreamSourceCallback streamSourceCallback2 = this;
                    // Plays the first link, not the one at index. For example, with links 720p
                    // then 1080p this uses the 720p URL, so the list must not be empty. The
                    // request is also stored on the fragment as playerData before the intent
                    // carries it.
                    streamSourceCallback2.owner.fragment.playerData = PlaybackRequest.create(this.media.getId(), null, this.title, "1", this.overview, movieList.get(0).url, this.imagePath, null, this.year, this.language, this.country, this.genre, this.director, this.castNames, null, this.rating, this.media.getTypeBadge(), this.runtime, null, this.media.getBackdropPath(), this.subtitle, this.seasonNumber, this.episodeNumber, streamSourceCallback.owner.fragment.mediaCategory, this.media.getName(), this.progress, this.source, this.url, this.flags);
                    Intent intent = new Intent(streamSourceCallback2.owner.fragment.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", streamSourceCallback2.owner.fragment.playerData);
                    intent.putExtra("movie", this.media);
                    this.owner.fragment.context.startActivity(intent);
                }
            } else {
                // Casting uses the link at index. With index 1, the second link is sent to the
                // cast session.
                this.owner.castStream(this.media, this.castSession, movieList.get(this.index).url);
            }
        } else if (movieList != null) {
            // Labels keep the list order, so picker item i maps to movieList.get(i).
            CharSequence[] c = new CharSequence[movieList.size()];
            for (int i = 0; i < movieList.size(); i++) {
                c[i] = movieList.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.fragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            CastSession castSession = this.castSession;
            Media media = this.media;

            // The picker listener gets the same session, links and metadata, so it can repeat the
            // choice between casting and local playback once a quality is chosen.
            PlayerChoiceListener2 playerChoiceListener = new PlayerChoiceListener2(this, castSession, media, movieList, this.title, "1", this.overview, this.index, this.imagePath, this.year, this.language, this.country, this.genre, this.director, this.castNames, this.rating, this.runtime, this.subtitle, this.seasonNumber, this.episodeNumber, this.progress, this.source, this.url, this.flags);
            builder.setItems(c, playerChoiceListener);
            builder.show();
        } else {
            // Reached only for MKV results whose link list is null.
            Toast.makeText(this.owner.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {
        // Resolution failures show only a short generic toast; nothing is retried.
        Toast.makeText(this.owner.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
