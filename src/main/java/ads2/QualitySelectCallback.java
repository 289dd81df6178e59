/*
 * Receives resolved links for a media item in MediaAdapter and starts playback with the stream
 * details given to the constructor. With several qualities it shows a cancelable picker, and a
 * QualityClickListener builds the request from the chosen entry. With one quality it builds the
 * request from the first link right away. Both paths pass the type "1", save the request on the
 * owner's playerParameters and call playMedia on the EasyPlexMainPlayer in the adapter's context.
 */
package ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver;
import playback.PlaybackRequest;
import quality.QualityOption;

public class QualitySelectCallback implements VideoUrlResolver.ResolverListener {
    public final Media media;
    public final String title;
    public final String overview;
    public final String region;
    public final String posterPath;
    public final Integer season;
    public final String episode;
    public final String language;
    public final String server;
    /**
     * Filled from the fallbackSubtitle argument; the constructor's subtitle argument is not kept.
     */
    public final String subtitle;
    public final String referer;
    public final int position;
    public final String userAgent;
    public final String token;
    public final Integer width;
    public final Integer height;
    /**
     * Passed on as a float and may be zero; it is not checked here.
     */
    public final float ratio;

    public final String cookie;
    public final MediaAdapter owner;
    public final int flags;

    /**
     * Each field is passed on by position to QualityClickListener and PlaybackRequest.create, so
     * the three argument lists must stay aligned.
     */
    public QualitySelectCallback(MediaAdapter mediaAdapter, Media media, String title, String subtitle, String overview, String posterPath, Integer season, String episode, String language, String server, String region, String fallbackSubtitle, String referer, int position, String token, Integer width, Integer height, float ratio, String cookie, String userAgent, int flags) {
        this.owner = mediaAdapter;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.posterPath = posterPath;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.server = server;
        this.region = region;
        this.subtitle = fallbackSubtitle;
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

    @Override
    public void onLinks(ArrayList<QualityOption> linkList, boolean isMultiQuality) {
        if (isMultiQuality) {
            if (linkList != null) {
                // One label per link, in list order, so the picker position equals the list index
                // used by QualityClickListener.
                CharSequence[] charSequenceArray = new CharSequence[linkList.size()];
                for (int i = 0; i < linkList.size(); i++) {
                    charSequenceArray[i] = linkList.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));

                final androidx.appcompat.app.AlertDialog.Builder builderController = builder;
                builderController.setCancelable(true);

                // The listener gets each stored value and the same linkList, so the pick is
                // resolved against exactly the links shown.
                QualityClickListener linkClickListener = new QualityClickListener(this, media, title, "1", overview, linkList, posterPath, season, episode, language, server, region, subtitle, referer, position, token, width, height, ratio, cookie, userAgent, flags);
                builderController.setItems(charSequenceArray, linkClickListener);
                builder.show();

            } else {
                // A null list with isMultiQuality set only shows a "NULL" toast; onError is not
                // called here.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (linkList == null || linkList.isEmpty()) { onError(); return; }
            // Takes the first entry. An empty or null list shows the error.
            owner.playerParameters = PlaybackRequest.create(media.getId(), null, title, "1", overview, linkList.get(0).url, posterPath, null, season, episode, language, server, region, subtitle, null, referer, media.getPremium(), position, null, media.getTmdbId(), token, width, height, owner.genreName, media.getTrailerUrl(), ratio, cookie, userAgent, flags);

            ((EasyPlexMainPlayer) owner.context).playMedia(owner.playerParameters);
        }
    }
    @Override
    public void onError() {
        // Reached from the single-quality path when no links arrive; the toast is the only result
        // and nothing plays.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
