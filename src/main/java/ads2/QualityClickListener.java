/*
 * Dialog click handler that turns a picked quality into playback for MediaAdapter. It carries
 * every field QualitySelectCallback collected, copies them to locals, and calls
 * PlaybackRequest.create with the picked entry's URL. The request is saved on the owner's
 * playerParameters and then handed to the EasyPlexMainPlayer in the adapter's context. Media
 * values such as the premium flag, TMDB id and trailer URL are read at click time rather than
 * captured.
 */
package ads2;

import android.content.DialogInterface;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback callback;
    public final Media media;
    public final String title;
    public final String type;
    public final String overview;
    /**
     * Entries are in the order the picker's labels were built, and which from the dialog indexes
     * this list directly; an index past its end throws.
     */
    public final ArrayList<QualityOption> qualities;
    public final String posterPath;
    public final Integer season;
    public final String episode;
    public final String language;
    public final String server;
    public final String region;
    public final String subtitle;
    public final String referer;
    public final int position;
    public final String token;
    public final Integer width;
    public final Integer height;
    /**
     * Passed next to the trailer URL. As a primitive it cannot be null, unlike width and height.
     */
    public final float ratio;
    public final String cookie;
    public final String userAgent;
    public final int flags;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectCallback qualitySelectCallback = this.callback;
        Media media = this.media;
        String title = this.title;
        String type = this.type;
        String overview = this.overview;
        ArrayList<QualityOption> arrayList = this.qualities;
        String posterPath = this.posterPath;
        // Season and the size values are boxed Integers and may be null; they pass through
        // unchecked.
        Integer season = this.season;
        String episode = this.episode;
        String language = this.language;
        String server = this.server;
        String region = this.region;
        String subtitle = this.subtitle;
        String referer = this.referer;
        int position = this.position;
        String token = this.token;
        Integer width = this.width;
        Integer height = this.height;
        float ratio = this.ratio;
        String cookie = this.cookie;
        String userAgent = this.userAgent;
        int flags = this.flags;
        // Arguments keep the stored order, with type in the fourth slot and the picked URL in the
        // sixth. genreName is taken from the owner at this moment.
        qualitySelectCallback.owner.playerParameters = PlaybackRequest.create(media.getId(), null, title, type, overview,
                arrayList.get(which).url, posterPath, null, season, episode, language, server, region, subtitle, null,
                referer, media.getPremium(), position, null, media.getTmdbId(), token, width, height,
                qualitySelectCallback.owner.genreName, media.getTrailerUrl(), ratio, cookie, userAgent, flags);
        // The cast assumes the adapter's context is an EasyPlexMainPlayer.
        MediaAdapter adapter = qualitySelectCallback.owner;
        ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.playerParameters);
    }

    /**
     * Every argument is stored as given. The list reference is kept, so changes made to that list
     * before the click are seen by onClick.
     */
    public QualityClickListener(
            QualitySelectCallback qualitySelectCallback,
            Media media,
            String title,
            String type,
            String overview,
            ArrayList<QualityOption> arrayList,
            String posterPath,
            Integer season,
            String episode,
            String language,
            String server,
            String region,
            String subtitle,
            String referer,
            int position,
            String token,
            Integer width,
            Integer height,
            float ratio,
            String cookie,
            String userAgent,
            int flags) {
        this.callback = qualitySelectCallback;
        this.media = media;
        this.title = title;
        this.type = type;
        this.overview = overview;
        this.qualities = arrayList;
        this.posterPath = posterPath;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.server = server;
        this.region = region;
        this.subtitle = subtitle;
        this.referer = referer;
        this.position = position;
        this.token = token;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.flags = flags;
    }
}
