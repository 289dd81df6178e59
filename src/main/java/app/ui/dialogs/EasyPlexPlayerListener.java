/*
 * Click handler for a player option that starts the app's own player activity. It holds the
 * details of the chosen stream, captured when the listener was built, and on click turns them into
 * a playback request. The request is stored on the owner's outer object as mediaModel before the
 * Intent is built, so that shared field holds the last choice made. The request is then sent with
 * the full Media to EasyPlexMainPlayer, and the dialog is hidden once startActivity returns.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class EasyPlexPlayerListener implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final Media media;
    public final String titleText;
    public final String subtitle;
    public final String sourceUrl;
    /**
     * Options offered by the dialog; selectedIndex picks the one whose url becomes the playable
     * link, so it must be a valid index here.
     */
    public final ArrayList links;
    public final int selectedIndex;
    public final String quality;
    public final Integer season;
    public final String episodeLabel;
    public final String language;
    public final String server;
    public final String host;
    public final String referer;
    public final String token;
    public final int duration;
    public final String subtitleUrl;
    public final Integer startTime;
    public final Integer endTime;
    public final float playbackSpeed;
    public final String cast;
    public final String genre;
    public final int year;
    /**
     * Dialog that listed the options; it is hidden at the end of onClick.
     */
    public final Dialog dialog;
    public EasyPlexPlayerListener(StreamSourceCallback owner, Media media, String titleText, String subtitle, String sourceUrl, ArrayList links, int selectedIndex, String quality, Integer season, String episodeLabel, String language, String server, String host, String referer, String token, int duration, String subtitleUrl, Integer startTime, Integer endTime, float playbackSpeed, String cast, String genre, int year, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.sourceUrl = sourceUrl;
        this.links = links;
        this.selectedIndex = selectedIndex;
        this.quality = quality;
        this.season = season;
        this.episodeLabel = episodeLabel;
        this.language = language;
        this.server = server;
        this.host = host;
        this.referer = referer;
        this.token = token;
        this.duration = duration;
        this.subtitleUrl = subtitleUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.playbackSpeed = playbackSpeed;
        this.cast = cast;
        this.genre = genre;
        this.year = year;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        final StreamSourceCallback fragment = this.owner;

        // Arguments are positional, so their order must match PlaybackRequest.create exactly. The
        // premium flag, poster path and external id come from the Media, playerType comes from the
        // owner's outer object, and the remaining slots are null or fields of this listener.
        fragment.controller.outer.mediaModel =
                PlaybackRequest.create(this.media.getId(),
                        null,
                        this.titleText,
                        this.subtitle,
                        this.sourceUrl,
                        ((QualityOption) this.links.get(this.selectedIndex)).url,
                        this.quality,
                        null,
                        this.season,
                        this.episodeLabel,
                        this.language,
                        this.server,
                        this.host,
                        this.referer,
                        null,
                        this.token,
                        this.media.getPremium(),
                        this.duration,
                        null,
                        this.media.getPosterPath(),
                        this.subtitleUrl,
                        this.startTime,
                        this.endTime,
                        fragment.controller.outer.playerType,
                        this.media.getImdbExternalId(),
                        this.playbackSpeed,
                        this.cast,
                        this.genre,
                        this.year);

        // The Intent uses the owner's outer context, so that context must still be usable when the
        // user clicks.
        Intent intent = new Intent(fragment.controller.outer.context, EasyPlexMainPlayer.class);
        // The extras are keyed by these literal strings, so any reader of them must use the same
        // keys.
        intent.putExtra("easyplex_media_key", fragment.controller.outer.mediaModel);
        intent.putExtra("movie", this.media);
        fragment.controller.outer.context.startActivity(intent);

        // Hidden only after startActivity returns, so the options stay on screen if launching
        // throws.
        this.dialog.hide();
    }
}
