/*
 * Routes a click in a stream-quality list to one of three outcomes: casting to a connected Cast
 * session, opening a full-screen bottom dialog of player rows, or launching the in-app player
 * directly. The constructor captures the media, the option list and a fixed set of playback
 * metadata once. onClick combines those fields with the clicked index `which` to build each
 * outcome. The owner's controller supplies casting and settings. Its outer fragment holds the
 * context and the stream source, and it keeps the playback request that the direct path writes
 * before starting the player activity.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

import listeners.PlayerOptionListener;
import quality.QualityOption;
import playback.PlaybackRequest;

public final class PlayerChoiceListener2 implements DialogInterface.OnClickListener {

    public final StreamSourceCallback owner;
    public final CastSession castSession;
    public final Media media;
    /**
     * Raw list whose elements are cast to QualityOption at the clicked index, so every entry must
     * be a QualityOption and `which` must be below the list's size.
     */
    public final ArrayList options;
    public final String name;
    public final String overview;
    public final String imagePath;
    public final int index;
    public final String quality;
    public final Integer duration;
    public final String language;
    public final String country;
    public final String genre;
    public final String director;
    public final String castNames;
    public final String rating;
    public final int runtime;
    public final String subtitle;
    public final Integer season;
    public final Integer episode;
    public final float progress;
    /**
     * Passed on unchanged as the last fields of the playback request and of the in-app player row
     * listener.
     */
    public final String source;
    /**
     * The stream address actually played comes from the clicked option's url, not from this field;
     * this one is forwarded as a separate value.
     */
    public final String url;
    public final int flags;

    public PlayerChoiceListener2(
            StreamSourceCallback owner,
            CastSession castSession,
            Media media,
            ArrayList options,
            String name,
            String overview,
            String imagePath,
            int index,
            String quality,
            Integer duration,
            String language,
            String country,
            String genre,
            String director,
            String castNames,
            String rating,
            int runtime,
            String subtitle,
            Integer season,
            Integer episode,
            float progress,
            String source,
            String url,
            int flags) {

        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.options = options;
        this.name = name;
        this.overview = overview;
        this.imagePath = imagePath;
        this.index = index;
        this.quality = quality;
        this.duration = duration;
        this.language = language;
        this.country = country;
        this.genre = genre;
        this.director = director;
        this.castNames = castNames;
        this.rating = rating;
        this.runtime = runtime;
        this.subtitle = subtitle;
        this.season = season;
        this.episode = episode;
        this.progress = progress;
        this.source = source;
        this.url = url;
        this.flags = flags;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Throws a NullPointerException up front, before any branch dereferences owner.controller.
        Objects.requireNonNull(owner);

        // A connected Cast session takes priority over the player-chooser setting, so while
        // casting no picker dialog or local player opens.
        if (castSession != null && castSession.isConnected()) {
            // Casting sends the first episode of the first group. media must have at least one
            // group holding at least one episode, or get(0) throws.
            owner.controller.castEpisodeItem(
                    media.getGroups().get(0).getEpisodes().get(0),
                    castSession,
                    ((QualityOption) options.get(which)).url,
                    media
            );
        }
        else if (owner.controller.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Only a chooser setting of exactly 1 reaches this picker; any other value without
            // casting falls through to direct playback.
            final Dialog dialog1 = new Dialog(owner.controller.outer.context);
            // The bottom-stream layout id passed here is the layout whose rows are looked up by id
            // below.
            WindowManager.LayoutParams layoutParams =
                    com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
                            com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers
                                    .setUpDialog(dialog1, 1, R.layout.dialog_bottom_stream, false));

            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog1, layoutParams);
            // These overrides come after the copy, so they replace the copied values: anchored at
            // the bottom, full width and full height.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // A layout missing any of these ids yields null, and the setOnClickListener calls
            // below would then throw.
            LinearLayout vlcPlayer       = dialog1.findViewById(R.id.vlc);
            LinearLayout mxPlayer        = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer  = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast         = dialog1.findViewById(R.id.webCast);

            // Row listeners receive which, the row just clicked. The direct-play path below reads
            // which as well.
            vlcPlayer.setOnClickListener(new PlayerOptionListener(owner, options, which, media, dialog1, PlayerOptionListener.VLC));
            mxPlayer.setOnClickListener(new PlayerOptionListener(owner, options, which, media, dialog1, PlayerOptionListener.MX_PLAYER));
            webCast.setOnClickListener(new PlayerOptionListener(owner, options, which, media, dialog1, PlayerOptionListener.WEB_CAST));
            // Unlike the other rows, which get only the options, index, media and dialog, this row
            // receives every captured metadata field as well.
            easyplexPlayer.setOnClickListener(new EasyPlexPlayerListener(
                    owner,
                    media,
                    name,
                    overview,
                    imagePath,
                    options,
                    which,
                    quality,
                    duration,
                    language,
                    country,
                    genre,
                    director,
                    castNames,
                    rating,
                    runtime,
                    subtitle,
                    season,
                    episode,
                    progress,
                    source,
                    url,
                    flags,
                    dialog1
            ));

            // The dialog is shown first and the computed params are set on its window afterwards,
            // so the bottom gravity and full size apply to the displayed window.
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
            b_2.e(
                    dialog1,
                    6,
                    dialog1.findViewById(R.id.bt_close),
                    layoutParams
            );
        }
        else {
            // The url is read at which, the row just clicked.
            // Fields unknown here are null. Poster, backdrop and external id come from media, and
            // the stream source comes from the outer fragment.
            owner.controller.outer.playbackRequest = PlaybackRequest.create(
                    media.getId(),
                    null,
                    name,
                    overview,
                    imagePath,
                    ((QualityOption) options.get(which)).url,
                    quality,
                    null,
                    duration,
                    language,
                    country,
                    genre,
                    director,
                    castNames,
                    null,
                    rating,
                    media.getPremium(),
                    runtime,
                    null,
                    media.getBackdrop(),
                    subtitle,
                    season,
                    episode,
                    owner.controller.outer.streamSource,
                    media.getExternalId(),
                    progress,
                    source,
                    url,
                    flags
            );

            // The request is stored on the outer fragment and also passed as the
            // easyplex_media_key extra, while the Media itself goes separately under the movie
            // key.
            Intent intent = new Intent(owner.controller.outer.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", owner.controller.outer.playbackRequest);
            intent.putExtra("movie", media);
            owner.controller.outer.context.startActivity(intent);
        }
    }
}
